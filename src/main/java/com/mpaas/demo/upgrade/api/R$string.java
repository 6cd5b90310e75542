/*
 * Republishes the upgrade module's thirty-two R.string ids as same-named public constants in the
 * api package. Every field is set from its namesake in R.string, so a string dropped or renamed
 * there makes this class fail to compile until the matching line is updated or removed.
 */
package com.mpaas.demo.upgrade.api;

import com.mpaas.demo.upgrade.R;

public final class R$string {
    /**
     * Fields run in ASCII order of name, which is why downloading sorts after download_finish and
     * fast_check_tip after fast_check_has_tip. A new entry goes where its name sorts.
     */
    public static final int apk_path = R.string.apk_path;
    public static final int cancel = R.string.cancel;
    public static final int checking_upgrade = R.string.checking_upgrade;
    public static final int cur_ver_is = R.string.cur_ver_is;
    public static final int custom_interval_upgrade = R.string.custom_interval_upgrade;
    /**
     * Custom interval, default interval, fast check, fast check get and fast check has each pair a
     * base string with a _tip string. These are the same five variants as the _btn ids in this
     * package's R$id.
     */
    public static final int custom_interval_upgrade_tip = R.string.custom_interval_upgrade_tip;
    public static final int data_invalid = R.string.data_invalid;
    public static final int default_interval_upgrade = R.string.default_interval_upgrade;
    public static final int default_interval_upgrade_tip = R.string.default_interval_upgrade_tip;
    public static final int download_cancel = R.string.download_cancel;
    public static final int download_exception = R.string.download_exception;
    public static final int download_finish = R.string.download_finish;
    public static final int downloading = R.string.downloading;
    public static final int fast_check = R.string.fast_check;
    public static final int fast_check_get = R.string.fast_check_get;
    public static final int fast_check_get_tip = R.string.fast_check_get_tip;
    public static final int fast_check_has = R.string.fast_check_has;
    public static final int fast_check_has_tip = R.string.fast_check_has_tip;
    public static final int fast_check_tip = R.string.fast_check_tip;
    /**
     * force_upgrade, single_upgrade and multi_upgrade are separate entries, as are install and
     * install_new, so each must be looked up by its own name.
     */
    public static final int force_upgrade = R.string.force_upgrade;
    public static final int has_no_new_version = R.string.has_no_new_version;
    public static final int install = R.string.install;
    public static final int install_new = R.string.install_new;
    public static final int multi_upgrade = R.string.multi_upgrade;
    public static final int notice = R.string.notice;
    public static final int single_upgrade = R.string.single_upgrade;
    public static final int unknown_upgrade_state = R.string.unknown_upgrade_state;
    public static final int upgrade = R.string.upgrade;
    public static final int upgrade_exception = R.string.upgrade_exception;
    public static final int upgrade_less_than_interval = R.string.upgrade_less_than_interval;
    public static final int upgrade_release = R.string.upgrade_release;
    public static final int warning_updating = R.string.warning_updating;
}
