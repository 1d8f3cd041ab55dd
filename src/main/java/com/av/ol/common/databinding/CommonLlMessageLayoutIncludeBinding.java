/*
 * Exposes the nine id'd views of common_ll_message_layout_include, among them a card, an image, a
 * message text view, two action text views, a delimiter and a spacer. It also offers static
 * factories to inflate or wrap that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those overloads
 * hand the layout id to ViewDataBinding, which builds the concrete binding. That binding may be
 * built from several top-level views.
 */
package com.av.ol.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views with an id in common_ll_message_layout_include, each set once in the constructor.
 */
public abstract class CommonLlMessageLayoutIncludeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLeft;
    @NonNull
    public final android.widget.LinearLayout ltCnt;
    @NonNull
    public final android.widget.LinearLayout ltRoot;
    @NonNull
    public final android.widget.Space spaceRight;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtAction1;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtAction2;
    @NonNull
    public final com.av.ol.common.views.CommonTextView txtMessage;
    @NonNull
    public final android.view.View viewDelimiter;
    /**
     * The nine views come in the fields' alphabetical order. ltCnt and ltRoot are both
     * LinearLayout, and the three text views share CommonTextView, so a subclass that misorders
     * them still compiles but puts views in the wrong fields.
     */
    protected CommonLlMessageLayoutIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, androidx.appcompat.widget.AppCompatImageView imgLeft, android.widget.LinearLayout ltCnt, android.widget.LinearLayout ltRoot, android.widget.Space spaceRight, com.av.ol.common.views.CommonTextView txtAction1, com.av.ol.common.views.CommonTextView txtAction2, com.av.ol.common.views.CommonTextView txtMessage, android.view.View viewDelimiter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imgLeft = imgLeft;
        this.ltCnt = ltCnt;
        this.ltRoot = ltRoot;
        this.spaceRight = spaceRight;
        this.txtAction1 = txtAction1;
        this.txtAction2 = txtAction2;
        this.txtMessage = txtMessage;
        this.viewDelimiter = viewDelimiter;
    }
    /**
     * attachToRoot follows LayoutInflater: when it is true the result is added to root, and when
     * root is null nothing is attached.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the concrete binding; the result is typed to this class with no
        // cast.
        return androidx.databinding.ViewDataBinding.<CommonLlMessageLayoutIncludeBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_ll_message_layout_include, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root's layout parameters apply only once the caller adds it
     * somewhere.
     */
    @NonNull
    public static com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<CommonLlMessageLayoutIncludeBinding>inflateInternal(inflater, com.av.ol.common.R.layout.common_ll_message_layout_include, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from common_ll_message_layout_include; the cast holds only for
     * that layout.
     */
    public static com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static com.av.ol.common.databinding.CommonLlMessageLayoutIncludeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (CommonLlMessageLayoutIncludeBinding)bind(bindingComponent, view, com.av.ol.common.R.layout.common_ll_message_layout_include);
    }
}
