package com.obdetec.ui.contact

import androidx.fragment.app.Fragment

/**
 * コンタクトフラグメント
 */
class ContactFragment : Fragment()
