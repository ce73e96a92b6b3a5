/*
 * Abstract binding base for a layout with a list, a message text, two side icons, a background
 * image and a Lottie animation, plus one nullable RailsModel variable. The constructor stores the
 * seven view references after ViewDataBinding takes the root; a subclass implements setLoaderState
 * to map the model onto these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.models2.RailsModel;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Nullable, so a binding pass can run before any model is set.
     */
    @Nullable
    protected RailsModel loaderState;

    protected LoadingBinding(Object bindingComponent, View root, int fieldCount, ConstraintLayout rootLayout, ImageView backgroundImage, RecyclerView itemsList, TextView messageText, ImageView leftIcon, ImageView rightIcon, LottieAnimationView loadingAnimation) {
        super(bindingComponent, root, fieldCount);
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.itemsList = itemsList;
        this.messageText = messageText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.loadingAnimation = loadingAnimation;
    }

    public abstract void setLoaderState(@Nullable RailsModel loaderState);
}
