/*
 * These tests drive a driver's contract screens. They open the contract list from the main screen,
 * find rows by their titles through the `Screens` helpers, tap row actions, and check each started
 * intent's target and extras before launching it. Conditions that take time are polled with
 * `MainJobsTest.waitFor`: the PDF viewer's log entries, a dialog's appearance, and store flags. To
 * make one request fail, the test points the API base-URL system property at an unreachable
 * address and then restores the fake server's URL. The private `shown` helper scans Robolectric's
 * shown dialogs for one that displays a given message.
 */
package com.sj56.why.presentation.user.contact;

import static com.sj56.why.presentation.main.MainJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sj56.why.Journey;
import com.sj56.why.R;
import com.sj56.why.presentation.user.Screens;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * My contracts: the list, the signed one's PDF, the unsigned one's signing page, the bank account of an active
 * transport contract; a tricycle driver's contract signed from the main screen's prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractJobsTest {
    /**
     * A new rule per test method, so store edits and signed-in state do not carry between tests.
     */
    @Rule
    public Journey app = new Journey();
    private final Screens ui = new Screens(app);

    @Test
    @Config(qualifiers = "w400dp-h4000dp") // a tall screen: every row of the list is laid out
    public void aDriverOpensASignedAndAnUnsignedContract() {
        android.app.Activity main = app.signIn("13800000001", "Driver@123");
        // `click` is given only an id; it acts on the main screen that sign-in made current.
        app.click(R.id.btn_my_contact);
        MyContractListActivity list = (MyContractListActivity) app.show(app.nextScreen(3000));
        // Waits until the unsigned contract's title is laid out; the window's root view that comes
        // back is used for every later row lookup.
        View rows = ui.await(list.getWindow().getDecorView(), "2027年度运力合作协议");

        assertTrue(ui.row(rows, "运力合作协议", "查看"));
        Intent pdf = app.nextScreen(3000);
        // The signed contract's view action must start the PDF viewer and pass its contract number
        // as an extra.
        assertEquals(MyPdfViewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("HT5001", pdf.getStringExtra("contractNumber"));
        app.show(pdf);
        // the viewer downloads the whole file before its renderer, which can't run on this host, gives up
        waitFor(() -> !ShadowLog.getLogsForTag("PDFView").isEmpty());
        // Only the first `PDFView` log entry is examined; its throwable shows how far loading got.
        Throwable failed = ShadowLog.getLogsForTag("PDFView").get(0).throwable;
        assertFalse("no download: " + failed, failed instanceof NullPointerException);

        // The list is made current again so that the next row tap's intent is taken from it.
        app.screen = list;
        assertTrue(ui.row(rows, "2027年度运力合作协议", "去签署"));
        Intent sign = app.nextScreen(3000);
        assertEquals(MyContractDetailActivity.class.getName(), sign.getComponent().getClassName());
        // The default 0 passed to `getIntExtra` means a missing extra fails this check.
        assertEquals(2, sign.getIntExtra("type", 0));
        app.show(sign);
        // Only lets the signing page load; the test passes if nothing throws.
        app.settle(800);
    }

    @Test
    @Config(qualifiers = "w400dp-h4000dp") // a tall screen: every row of the list is laid out
    public void aDriverChangesTheBankAccountOfAnActiveTransportContract() {
        app.signIn("13800000001", "Driver@123");
        app.click(R.id.btn_my_contact);
        MyContractListActivity list = (MyContractListActivity) app.show(app.nextScreen(3000));
        // The second wait starts from the root the first one returned, so both titles must be on
        // screen.
        View rows = ui.await(ui.await(list.getWindow().getDecorView(), "运输事业部运输合同"), "2027年度运力合作协议");
        app.settle(500); // each host lists its own contracts: each is listed once
        // Three rows in all, which is what each host listing its own contracts once gives.
        assertEquals(3, list.mBinding.listView.getAdapter().getCount());
        assertTrue(ui.row(rows, "运输事业部运输合同", "银行账户变更"));
        Intent change = app.nextScreen(3000);
        System.setProperty(com.sj56.why.data_service.ApiConfig.PROPERTY, "http://127.0.0.1:1"); // the user's details fail
        // The change screen opens while the base URL is unreachable, so its first load of the
        // user's details fails.
        app.show(change);
        app.settle(800);
        // The real base URL is restored once the screen is open, so the later submits reach the
        // fake server.
        System.setProperty(com.sj56.why.data_service.ApiConfig.PROPERTY, app.server.baseUrl());
        ((EditText) app.screen.findViewById(R.id.card_number_edit)).setText("6217001234567890123");
        app.click(R.id.bank_select_text);
        // Picks the bank by its label rather than by position.
        ui.pick("中国建设银行");
        ((EditText) app.screen.findViewById(R.id.bank_branch_edit)).setText("上海浦东支行");
        ((EditText) app.screen.findViewById(R.id.account_name_edit)).setText("张伟");
        app.click(R.id.submit_button);
        // The first submit, made after the failed details load, ends in the network message, and
        // the typed account name stays in its field.
        assertEquals("网络异常，请稍后重试", Journey.lastToast());
        assertEquals("张伟", ((EditText) app.screen.findViewById(R.id.account_name_edit)).getText().toString());
        // Lets the failed request finish before the next submit.
        app.settle(800);

        ((EditText) app.screen.findViewById(R.id.account_name_edit)).setText("李强");
        app.click(R.id.submit_button);
        // A name that differs from the signed-in user's name is refused before anything is saved.
        assertEquals("户名与当前登录用户名不一致，请重新填写！", Journey.lastToast());

        ((EditText) app.screen.findViewById(R.id.account_name_edit)).setText("张伟");
        app.click(R.id.submit_button);
        assertEquals("变更成功", ui.toast());
        // The saved bank account document is read for the user found by the signed-in driver's
        // phone.
        JsonObject saved = app.server.store().doc("bankAccount", app.server.store().userByPhone("13800000001"));
        assertEquals("6217001234567890123", saved.get("secondPartyBankAccount").getAsString());
        // The picked bank is stored as a number, not as its label.
        assertEquals(802, saved.get("secondPartyBank").getAsInt());
        assertEquals("张伟", saved.get("secondPartyBankOpenName").getAsString());
    }

    @Test
    public void aTricycleDriverSignsTheContractThePromptOffers() {
        JsonObject driver = app.server.store().userByPhone("13800000001");
        // The configuration and tricycle documents are edited before sign-in, so the main screen
        // loads them and offers the contract prompt.
        app.server.store().ownDoc("configuration", driver).addProperty("tricycleSetting", true);
        app.server.store().ownDoc("tricycle", driver).addProperty("isTricycleDriver", true);
        app.signIn("13800000001", "Driver@123");
        ((TabLayout) app.screen.findViewById(R.id.tly_tab)).getTabAt(2).select();
        // A one-element array lets the polling lambda hand out the dialog it found.
        Dialog[] prompt = new Dialog[1];
        // Polls until a dialog showing the prompt's text is on screen.
        waitFor(() -> (prompt[0] = shown("您收到一份合同请及时签署")) != null);
        ((AlertDialog) prompt[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent sign = app.nextScreen(3000);
        assertEquals(SignContractActivity.class.getName(), sign.getComponent().getClassName());
        app.show(sign);
        WebView page = app.screen.findViewById(R.id.web_view);
        // Waits until the web view's last loaded URL is the tricycle contract's file on the fake
        // server.
        waitFor(() -> (app.server.baseUrl() + "files/contract/tricycle.pdf").equals(shadowOf(page).getLastLoadedUrl()));
        // While the signing page is open the contract is not yet marked signed.
        assertFalse(app.server.store().doc("tricycle", driver).get("signed").getAsBoolean());

        app.screen.onBackPressed();
        // Leaving the page by back is what this test expects to set the signed flag, which it
        // polls for.
        waitFor(() -> app.server.store().doc("tricycle", driver).get("signed").getAsBoolean());
    }

    /** The dialog on screen that shows the message, if any. */
    private static Dialog shown(String message) {
        // Returns the first dialog that is still showing and has the message in its view tree;
        // null lets the caller's wait keep polling.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screens.has(d.getWindow().getDecorView(), message)) return d;
        }
        return null;
    }
}
