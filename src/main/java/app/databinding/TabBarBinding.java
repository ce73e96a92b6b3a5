/*
 * Abstract binding for a scrollable tab bar. It holds a RadioGroup, a title text, a scroll view
 * and the selected tab as a bound string, which subclasses set through setSelectedTab.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TabBarBinding extends ViewDataBinding {
    public final RadioGroup tabGroup;
    public final TextView titleText;
    public final HorizontalScrollView scrollView;
    public final ConstraintLayout rootLayout;
    /**
     * Null until a subclass implementation of setSelectedTab stores a value.
     */
    protected String selectedTab;

    protected TabBarBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
            RadioGroup tabGroup, TextView titleText, HorizontalScrollView scrollView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.scrollView = scrollView;
    }

    /**
     * Returns the value last stored by a subclass, or null before any.
     */
    public String getSelectedTab() {
        return selectedTab;
    }

    public abstract void setSelectedTab(String sel);
}
