package com.sj56.why.presentation.user.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My contracts: the list, the signed one's PDF, the unsigned one's signing page. */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest {
    @Rule
    public Journey app = new Journey();
    private final Screens ui = new Screens(app);

    @Test
    public void aDriverOpensASignedAndAnUnsignedContract() {
        android.app.Activity main = app.signIn("13800000001", "Driver@123");
        app.click(R.id.btn_my_contact);
        MyContractListActivity list = (MyContractListActivity) app.show(app.nextScreen(3000));
        View rows = ui.await(list.getWindow().getDecorView(), "2027年度运力合作协议");

        assertTrue(ui.row(rows, "运力合作协议", "查看"));
        Intent pdf = app.nextScreen(3000);
        assertEquals(MyPdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("HT5001", pdf.getStringExtra("contractNumber"));
        app.show(pdf);
        app.settle(800);

        app.screen = list;
        assertTrue(ui.row(rows, "2027年度运力合作协议", "去签署"));
        Intent sign = app.nextScreen(3000);
        assertEquals(MyContractDetailActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals(2, sign.getIntExtra("type", 0));
        app.show(sign);
        app.settle(800);
    }
}
