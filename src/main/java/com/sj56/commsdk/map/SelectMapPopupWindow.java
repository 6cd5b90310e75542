/*
 * Shows a full-screen popup listing the navigation map apps installed on the device and, on a tap,
 * opens the chosen app by a URI intent routed to a fixed destination. The constructor inflates the
 * layout, shows the rows whose package names ThridMapUtil.hasMap reports, and shows btn_none when
 * it reports none. The window actually displayed is a second PopupWindow built in showPopupWindow
 * around the same view, and dismissPopupWindow closes that one. btn_gaode and btn_tencent use
 * latitude and longitude, while btn_baidu uses the latitudeBd09 and longitudeBd09 pair.
 */
package com.sj56.commsdk.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.sj56.commsdk.R;

import java.util.List;

/**
 * 选择第三方地图进行导航的弹窗
 */
public class SelectMapPopupWindow extends PopupWindow implements View.OnClickListener {

    private View mMenuView;
    private Button btn_gaode;
    private Button btn_baidu;
    private Button btn_tencent;
    private Button btn_none;
    private Button btn_cancel;
    private RelativeLayout rl_pop_root;

    private LinearLayout ln_gaode;
    private LinearLayout ln_baidu;
    private LinearLayout ln_tencent;

    /**
     * Destination label put into the links until setAddress replaces it; it is URI-encoded when
     * each link is built.
     */
    private String address = "目的地";
    private String latitude;
    private String longitude;
    private String latitudeBd09;
    private String longitudeBd09;

    private Context context;

    private PopupWindow popupWindow;

    /**
     * The four coordinates are kept as strings and put into the URIs as given.
     */
    public SelectMapPopupWindow(Context context, String latitude, String longitude, String latitudeBd09, String longitudeBd09) {
        super(context);
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.latitudeBd09 = latitudeBd09;
        this.longitudeBd09 = longitudeBd09;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.layout_map_selector, null);
        ln_gaode = (LinearLayout) mMenuView.findViewById(R.id.ln_gaode);
        ln_baidu = (LinearLayout) mMenuView.findViewById(R.id.ln_baidu);
        ln_tencent = (LinearLayout) mMenuView.findViewById(R.id.ln_tencent);

        btn_gaode = (Button) mMenuView.findViewById(R.id.btn_gaode);
        btn_baidu = (Button) mMenuView.findViewById(R.id.btn_baidu);
        btn_tencent = (Button) mMenuView.findViewById(R.id.btn_tencent);
        btn_none = (Button) mMenuView.findViewById(R.id.btn_none);
        btn_cancel = (Button) mMenuView.findViewById(R.id.btn_cancel);
        rl_pop_root = (RelativeLayout) mMenuView.findViewById(R.id.rl_pop_root);

        btn_gaode.setOnClickListener(this);
        btn_baidu.setOnClickListener(this);
        btn_tencent.setOnClickListener(this);
        btn_none.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        rl_pop_root.setOnClickListener(this);
        ThridMapUtil map = new ThridMapUtil();
        List<String> hasMap = map.hasMap(context); //查询当前手机已安装的地图应用

        //显示已安装地图对应的选项
        for (int i = 0; i < hasMap.size(); i++) {
            if (hasMap.get(i).contains("com.autonavi.minimap")) {
                ln_gaode.setVisibility(View.VISIBLE);
            } else if (hasMap.get(i).contains("com.baidu.BaiduMap")) {
                ln_baidu.setVisibility(View.VISIBLE);
            } else if (hasMap.get(i).contains("com.tencent.map")) {
                ln_tencent.setVisibility(View.VISIBLE);
            }
        }
        // btn_none is shown only when hasMap returns an empty list.
        if (hasMap.size() == 0)
            btn_none.setVisibility(View.VISIBLE);
    }

    //设置地址
    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Builds a new window around mMenuView on each call and keeps it in popupWindow for
     * dismissPopupWindow.
     */
    public void showPopupWindow(Activity activity) {
        // 透明背景 撑满屏幕
        popupWindow = new PopupWindow(mMenuView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // With MATCH_PARENT size and a transparent background the window covers the whole screen,
        // so taps outside the menu land on rl_pop_root and go through onClick, which dismisses.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //显示
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Focus is set after the window is shown, so update() is what applies the change to the
        // window already on screen.
        popupWindow.setFocusable(true);   //获取焦点
        if (Build.VERSION.SDK_INT >= 3) {
            popupWindow.update();
        }
    }

    public void dismissPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Clearing the field makes a second dismiss do nothing until showPopupWindow is called
            // again.
            popupWindow = null;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_gaode) {
            toGaodeNavi(context, latitude, longitude);
        } else if (id == R.id.btn_baidu) {
            toBaidu(context, latitudeBd09, longitudeBd09);
        } else if (id == R.id.btn_tencent) {
            toTencent(context, latitude, longitude);
        }
        // Every click, including btn_none, btn_cancel and the root background, ends by dismissing;
        // only the three map buttons open an app.
        dismissPopupWindow();
    }

    //跳转百度地图
    public void toBaidu(Context context, String latitude, String longitude) {
        // e.g. latitude "39.9" and longitude "116.4" give location=39.9,116.4; address is not part
        // of this link.
        String locationStr = String.format("baidumap://map/geocoder?location=%s,%s", latitude, longitude);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationStr));
        context.startActivity(intent);
    }

    //跳转腾讯地图
    public void toTencent(Context context, String latitude, String longitude) {
        // from and fromcoord are left empty, and the destination is the encoded address at
        // latitude,longitude for a drive route.
        String locationStr = "qqmap://map/routeplan?type=drive&from="
                + "&fromcoord="
                + "&to=" + Uri.encode(address)
                + "&tocoord=" + latitude + "," + longitude
                + "&policy=0&referer=appName";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationStr));
        context.startActivity(intent);
    }

    //跳转到高德地图进行导航
    public void toGaodeNavi(Context context, String latitude, String longitude) {
        // slat and slon are left empty, while dlat, dlon and the encoded address fill in the
        // destination.
        String locationStr = "androidamap://route?sourceApplication=appName"
                + "&slat=&slon=&sname=我的位置"
                + "&dlat=" + latitude
                + "&dlon=" + longitude
                + "&dname=" + Uri.encode(address)
                + "&dev=0&t=0";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationStr));
        context.startActivity(intent);
    }
}
