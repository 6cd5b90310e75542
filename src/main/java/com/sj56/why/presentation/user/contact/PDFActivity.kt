/*
 * Declares an empty activity with no layout or behaviour of its own.
 */
package com.sj56.why.presentation.user.contact

import androidx.appcompat.app.AppCompatActivity

class PDFActivity : AppCompatActivity() {
}
