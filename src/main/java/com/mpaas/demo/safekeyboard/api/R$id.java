/*
 * Re-exports each int held under R.id in the safe keyboard module package as a public constant of
 * the same name in the api package, so code in other packages can reach these ids through this
 * class. Each field is set directly from its namesake in R.id. If an id there is removed or
 * renamed, this class stops compiling until the matching line here is changed.
 */
package com.mpaas.demo.safekeyboard.api;

import com.mpaas.demo.safekeyboard.R;

/**
 * The dollar sign is part of this top-level class's name and is not a nested-class separator, so
 * callers write R$id literally. Other api packages declare classes with the same simple name, so
 * one file that uses two of them needs qualified names.
 */
public final class R$id {
    /**
     * Fields are listed in ASCII order of name, so a new entry goes where its name sorts, which
     * keeps comparison with R.id easy.
     */
    public static final int btn_clear = R.id.btn_clear;
    public static final int edit1_decryption_result = R.id.edit1_decryption_result;
    public static final int edit2_decryption_result = R.id.edit2_decryption_result;
    public static final int edit3_decryption_result = R.id.edit3_decryption_result;
    public static final int encrypt_result_clear = R.id.encrypt_result_clear;
    /**
     * Each et_ name has an ll_ entry with the same suffix further down, the decryption one
     * included: alphabet normal and customed, and number normal, random and their customed forms.
     */
    public static final int et_alphabet_normal = R.id.et_alphabet_normal;
    public static final int et_alphabet_normal_customed = R.id.et_alphabet_normal_customed;
    public static final int et_decryption_addr = R.id.et_decryption_addr;
    public static final int et_num_normal = R.id.et_num_normal;
    public static final int et_num_normal_customed = R.id.et_num_normal_customed;
    public static final int et_num_random = R.id.et_num_random;
    public static final int et_num_random_customed = R.id.et_num_random_customed;
    public static final int hide = R.id.hide;
    public static final int keyboard = R.id.keyboard;
    public static final int ll_alphabet_normal = R.id.ll_alphabet_normal;
    public static final int ll_alphabet_normal_customed = R.id.ll_alphabet_normal_customed;
    public static final int ll_decryption = R.id.ll_decryption;
    public static final int ll_num_normal = R.id.ll_num_normal;
    public static final int ll_num_normal_customed = R.id.ll_num_normal_customed;
    public static final int ll_num_random = R.id.ll_num_random;
    public static final int ll_num_random_customed = R.id.ll_num_random_customed;
    public static final int root = R.id.root;
    /**
     * safe_edit1 to safe_edit3 each have _clear and _finish companions and a matching
     * editN_decryption_result entry above, while safe_edit4 has none of these.
     */
    public static final int safe_edit1 = R.id.safe_edit1;
    public static final int safe_edit1_clear = R.id.safe_edit1_clear;
    public static final int safe_edit1_finish = R.id.safe_edit1_finish;
    public static final int safe_edit2 = R.id.safe_edit2;
    public static final int safe_edit2_clear = R.id.safe_edit2_clear;
    public static final int safe_edit2_finish = R.id.safe_edit2_finish;
    public static final int safe_edit3 = R.id.safe_edit3;
    public static final int safe_edit3_clear = R.id.safe_edit3_clear;
    public static final int safe_edit3_finish = R.id.safe_edit3_finish;
    public static final int safe_edit4 = R.id.safe_edit4;
    public static final int tv_clear = R.id.tv_clear;
    public static final int tv_encrypt_result = R.id.tv_encrypt_result;
    public static final int tv_encrypt_result_hint = R.id.tv_encrypt_result_hint;
    public static final int tv_finish = R.id.tv_finish;
    public static final int tv_name = R.id.tv_name;
}
