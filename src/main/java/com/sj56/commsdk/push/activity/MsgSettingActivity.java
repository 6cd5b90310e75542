/*
 * Shows seven checkboxes for message alerts and push, each mirrored to a boolean
 * HSharedPreferences key, and the single onCheckedChanged listener writes every toggle straight
 * back to its key. The in-app message box is tied to the overlay permission. On API 23+, checking
 * or unchecking it compares the box with Settings.canDrawOverlays and may open the system overlay
 * settings screen. onActivityResult then resets the box and its key to match the permission
 * actually granted. Unchecking the out-of-app message box also clears and hides its sound and
 * vibration boxes.
 */
package com.sj56.commsdk.push.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.sj56.commsdk.R;
import com.sj56.commsdk.utils.HSharedPreferences;

public class MsgSettingActivity extends Activity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Request code that links the overlay settings screen, opened by getPerimsion and
     * closePermission, to the check in onActivityResult.
     */
    private final int CODE_MANAGE_OVERLAY_PERMISSION = 1234;
    private CheckBox cb_app_out_new_message, cb_app_push, cb_app_out_new_message_music, cb_app_out_new_message_vibration, cb_app_in_new_message, cb_app_in_new_message_music, cb_app_in_new_message_vibration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // On API 23+ this call replaces the flags set above, so LAYOUT_STABLE is dropped and the
        // light status bar flag, which gives dark status icons, is added over the transparent bar.
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_msg_setting);
        initView();
    }

    private void initView() {
        cb_app_out_new_message = (CheckBox) findViewById(R.id.cb_app_out_new_message);
        cb_app_push = (CheckBox) findViewById(R.id.cb_app_push);
        cb_app_out_new_message_music = (CheckBox) findViewById(R.id.cb_app_out_new_message_music);
        cb_app_out_new_message_vibration = (CheckBox) findViewById(R.id.cb_app_out_new_message_vibration);
        cb_app_in_new_message = (CheckBox) findViewById(R.id.cb_app_in_new_message);
        cb_app_in_new_message_music = (CheckBox) findViewById(R.id.cb_app_in_new_message_music);
        cb_app_in_new_message_vibration = (CheckBox) findViewById(R.id.cb_app_in_new_message_vibration);

        cb_app_out_new_message.setOnCheckedChangeListener(this);
        cb_app_push.setOnCheckedChangeListener(this);
        cb_app_out_new_message_music.setOnCheckedChangeListener(this);
        cb_app_out_new_message_vibration.setOnCheckedChangeListener(this);
        cb_app_in_new_message.setOnCheckedChangeListener(this);
        cb_app_in_new_message_music.setOnCheckedChangeListener(this);
        cb_app_in_new_message_vibration.setOnCheckedChangeListener(this);

        // The listeners are already registered, so any of these setChecked calls that changes a
        // box's state runs onCheckedChanged, which writes the value back. For the in-app message
        // box, restoring true while the overlay permission is missing runs getPerimsion, which
        // opens the settings screen from here.
        cb_app_in_new_message.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_in_new_message_tips"));
        cb_app_push.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_in_new_push"));
        cb_app_in_new_message_music.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_in_new_message_music"));
        cb_app_in_new_message_vibration.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_in_new_message_vibration"));

        cb_app_out_new_message.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_out_new_message_tips"));
        cb_app_out_new_message_music.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_out_new_message_music"));
        cb_app_out_new_message_vibration.setChecked(HSharedPreferences.getBoolean(MsgSettingActivity.this, "app_out_new_message_vibration"));

        ((LinearLayout) findViewById(R.id.left_img_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_MANAGE_OVERLAY_PERMISSION) {
            if (Build.VERSION.SDK_INT >= 23) {
                if (Settings.canDrawOverlays(this)) {
                    cb_app_in_new_message.setChecked(true);
                    HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", true);
                } else {
                    cb_app_in_new_message.setChecked(false);
                    HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", false);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void getPerimsion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                cb_app_in_new_message.setChecked(false);
                HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", false);
                Toast.makeText(this, "当前无悬浮框权限，请授权！", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CODE_MANAGE_OVERLAY_PERMISSION);
            } else {
                cb_app_in_new_message.setChecked(true);
                HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", true);
            }
        } else {
            cb_app_in_new_message.setChecked(true);
            HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", true);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void closePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                cb_app_in_new_message.setChecked(true);
                HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", true);
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, CODE_MANAGE_OVERLAY_PERMISSION);
            } else {
                cb_app_in_new_message.setChecked(false);
                HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", false);
            }
        } else {
            cb_app_in_new_message.setChecked(false);
            HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_tips", false);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == cb_app_out_new_message) {
            // The box already holds isChecked when this listener fires, so setChecked here changes
            // nothing and does not fire again; only the stored key matters, and the same holds in
            // the branches below.
            cb_app_out_new_message.setChecked(isChecked);
            HSharedPreferences.put(MsgSettingActivity.this, "app_out_new_message_tips", isChecked);
            // Checking shows the sound and vibration boxes again and makes them clickable, but
            // leaves them unchecked. Unchecking clears them; if they were on, their own listener
            // branches store false, and the explicit puts below repeat it.
            if (cb_app_out_new_message.isChecked()) {
                cb_app_out_new_message_music.setClickable(true);
                cb_app_out_new_message_vibration.setClickable(true);
                cb_app_out_new_message_music.setVisibility(View.VISIBLE);
                cb_app_out_new_message_vibration.setVisibility(View.VISIBLE);
                cb_app_out_new_message_music.setBackgroundResource(R.drawable.message_bg_selector);
                cb_app_out_new_message_vibration.setBackgroundResource(R.drawable.message_bg_selector);
            } else {
                cb_app_out_new_message_music.setClickable(false);
                cb_app_out_new_message_vibration.setClickable(false);
                cb_app_out_new_message_music.setChecked(false);
                cb_app_out_new_message_vibration.setChecked(false);
                cb_app_out_new_message_music.setVisibility(View.INVISIBLE);
                cb_app_out_new_message_vibration.setVisibility(View.INVISIBLE);
                HSharedPreferences.put(MsgSettingActivity.this, "app_out_new_message_music", false);
                HSharedPreferences.put(MsgSettingActivity.this, "app_out_new_message_vibration", false);
            }
        } else if (buttonView == cb_app_out_new_message_music) {
            cb_app_out_new_message_music.setChecked(isChecked);
            HSharedPreferences.put(MsgSettingActivity.this, "app_out_new_message_music", isChecked);
        } else if (buttonView == cb_app_out_new_message_vibration) {
            cb_app_out_new_message_vibration.setChecked(isChecked);
            HSharedPreferences.put(MsgSettingActivity.this, "app_out_new_message_vibration", isChecked);
        } else if (buttonView == cb_app_in_new_message) {
            // This box never stores its raw value; what is saved depends on the overlay
            // permission, as worked out in getPerimsion or closePermission.
            if (isChecked) {
                getPerimsion();
            } else {
                closePermission();
            }
        } else if (buttonView == cb_app_in_new_message_music) {
            cb_app_in_new_message_music.setChecked(isChecked);
            HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_music", isChecked);
        } else if (buttonView == cb_app_in_new_message_vibration) {
            cb_app_in_new_message_vibration.setChecked(isChecked);
            HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_message_vibration", isChecked);
        } else if (buttonView == cb_app_push) {
            // The push box is stored under "app_in_new_push", the same key initView reads for it.
            cb_app_push.setChecked(isChecked);
            HSharedPreferences.put(MsgSettingActivity.this, "app_in_new_push", isChecked);
        }
    }
}
