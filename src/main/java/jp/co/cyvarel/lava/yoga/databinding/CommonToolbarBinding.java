/*
 * Declares the toolbar layout's view fields and the static factories that create its concrete
 * binding. The inflate overloads all end in ViewDataBinding.inflateInternal with the
 * common_toolbar layout, either attached to a parent or standalone. The bind overloads wrap a view
 * that is already inflated. The shorter overloads fill in DataBindingUtil's default component. The
 * layout declares no variables, so callers work directly with the header views and the Toolbar
 * root.
 */
package jp.co.cyvarel.lava.yoga.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.cyvarel.lava.yoga.R;

public abstract class CommonToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView rintosullHeaderIcon;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views are stored in the order the subclass takes them from its mapped array, and
     * _localFieldCount gives the number of observed fields.
     */
    protected CommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView headerIcon, TextView headerTitle, ImageView rintosullHeaderIcon, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerIcon = headerIcon;
        this.headerTitle = headerTitle;
        this.rintosullHeaderIcon = rintosullHeaderIcon;
        this.toolbar = toolbar;
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and attaches to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the concrete class created for this layout
        // id.
        return (CommonToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the root view.
        return (CommonToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_toolbar, null, false, component);
    }

    @NonNull
    public static CommonToolbarBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check that the view belongs to common_toolbar before it
        // builds the binding.
        return (CommonToolbarBinding) bind(component, view, R.layout.common_toolbar);
    }
}
