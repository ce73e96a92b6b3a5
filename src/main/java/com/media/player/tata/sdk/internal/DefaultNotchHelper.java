/*
 * Reads and sets how an activity's window treats a display cutout, reaching the cutout APIs
 * through reflection. On API 28 and above it writes layoutInDisplayCutoutMode into the window
 * attributes, returns the first non-zero DisplayCutout safe inset as the offset, and reports a
 * notch when the cutout has bounding rectangles. On API 26 and 27 each public method delegates to
 * its Legacy counterpart, which this class leaves empty and subclasses can override, and below 26
 * nothing is done. Reflected Method, Field and Class handles sit in static fields that are filled
 * on first use and shared by all instances. Any reflection failure is printed and yields 0 or
 * false.
 */
package com.media.player.tata.sdk.internal;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class DefaultNotchHelper implements MarkerInterface {
    /**
     * Cached WindowInsets.getDisplayCutout handle, filled by whichever of getNotchOffset or
     * hasNotch runs first.
     */
    private static Method displayCutoutMethod;

    /**
     * Cached LayoutParams.layoutInDisplayCutoutMode field, used only by setLayoutInDisplayCutout.
     */
    private static Field layoutModeField;

    private static Method boundingRectsMethod;

    /**
     * Loaded by name on first need and then shared by the inset lookups and the bounding-rect
     * lookup.
     */
    private static Class displayCutoutClass;

    private static Method safeInsetTopMethod;

    private static Method safeInsetBottomMethod;

    private static Method safeInsetLeftMethod;

    private static Method safeInsetRightMethod;

    protected Method windowInsetsMethod;

    protected Method decorViewMethod;

    public DefaultNotchHelper() {
    }

    public void setLayoutInDisplayCutout(Activity activity, boolean allowCut) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            try {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                if (layoutModeField == null) {
                    // Looked up on the first call only, and later calls reuse the cached field for
                    // any activity.
                    layoutModeField = lp.getClass().getField("layoutInDisplayCutoutMode");
                    layoutModeField.setAccessible(true);
                }

                // cut out 模式
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT——不允许内容进入凹口区域
                // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES——允许内容进入凹口区域
                int cutoutMode;
                if (allowCut) {
                    // The constant values are also read reflectively, so the stored mode is
                    // whatever the running platform defines.
                    cutoutMode = lp.getClass().getField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES").getInt(lp);
                } else {
                    cutoutMode = lp.getClass().getField("LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT").getInt(lp);
                }

                layoutModeField.setInt(lp, cutoutMode);
                // Editing the LayoutParams object alone changes nothing on screen; it takes effect
                // only once it is passed back through setAttributes.
                activity.getWindow().setAttributes(lp);
            } catch (NoSuchFieldException e) {
                // On a failed lookup the window keeps its previous cutout mode.
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        } else if (sdkInt >= 26) {
            this.setLayoutInDisplayCutoutLegacy(activity, allowCut);
        } else {
            Log.v("r", "tip-this sdk version not need setNotch");
        }

    }

    public int getNotchOffset(Activity activity) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            int result = Constants.DEFAULT_VALUE;

            try {
                // Root insets stay null until the decor view is attached, for example before the
                // first layout pass, and in that case 0 is returned.
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets == null) {
                    Log.d("r", "warning---windowInsets can not be null---------------------");
                    return Constants.DEFAULT_VALUE;
                }

                if (displayCutoutMethod == null) {
                    displayCutoutMethod = windowInsets.getClass().getMethod("getDisplayCutout");
                    displayCutoutMethod.setAccessible(true);
                }

                if (displayCutoutMethod != null) {
                    Object displayCutout = displayCutoutMethod.invoke(windowInsets);
                    if (displayCutout != null) {
                        if (displayCutoutClass == null) {
                            displayCutoutClass = Class.forName("android.view.DisplayCutout");
                        }

                        if (displayCutoutClass != null) {
                            if (safeInsetTopMethod == null) {
                                safeInsetTopMethod = displayCutoutClass.getMethod("getSafeInsetTop");
                                safeInsetTopMethod.setAccessible(true);
                            }

                            // Insets are tried top, bottom, left, right, and the first non-zero
                            // one wins: top 0, bottom 0 and left 80 returns 80 without querying
                            // the right inset.
                            result = (Integer) safeInsetTopMethod.invoke(displayCutout);
                            if (result != 0) {
                                return result;
                            }

                            if (safeInsetBottomMethod == null) {
                                safeInsetBottomMethod = displayCutoutClass.getMethod("getSafeInsetBottom");
                                safeInsetBottomMethod.setAccessible(true);
                            }

                            result = (Integer) safeInsetBottomMethod.invoke(displayCutout);
                            if (result != 0) {
                                return result;
                            }

                            if (safeInsetLeftMethod == null) {
                                safeInsetLeftMethod = displayCutoutClass.getMethod("getSafeInsetLeft");
                                safeInsetLeftMethod.setAccessible(true);
                            }

                            result = (Integer) safeInsetLeftMethod.invoke(displayCutout);
                            if (result != 0) {
                                return result;
                            }

                            if (safeInsetRightMethod == null) {
                                safeInsetRightMethod = displayCutoutClass.getMethod("getSafeInsetRight");
                                safeInsetRightMethod.setAccessible(true);
                            }

                            result = (Integer) safeInsetRightMethod.invoke(displayCutout);
                            if (result != 0) {
                                return result;
                            }
                        }
                    }
                    // Reached with 0 when the window has no cutout or when all four safe insets
                    // are 0.
                    return result;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            // Only reached after one of the caught reflection exceptions.
            return Constants.DEFAULT_VALUE;
        } else {
            if (sdkInt >= 26) {
                return this.getNotchOffsetLegacy(activity);
            }
            Log.v("r", "tip-this sdk version not need getNotchOffset");
            return Constants.DEFAULT_VALUE;
        }
    }


    /**
     * Called by setLayoutInDisplayCutout on API 26 and 27. It is empty here, so on those versions
     * the window stays unchanged unless a subclass overrides this method.
     */
    public void setLayoutInDisplayCutoutLegacy(Activity activity, boolean allowCut) {
    }

    /**
     * True only when the cutout reports at least one bounding rectangle. Missing insets, no
     * cutout, an empty list or a reflection error all give false.
     */
    public boolean hasNotch(Activity activity) {
        boolean hasNotch = false;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null) {
                    if (displayCutoutMethod == null) {
                        displayCutoutMethod = windowInsets.getClass().getMethod("getDisplayCutout");
                    }

                    displayCutoutMethod.setAccessible(true);
                    Object displayCutout = displayCutoutMethod.invoke(windowInsets);
                    if (displayCutout != null) {
                        // The cutout class is loaded here only if getNotchOffset has not loaded it
                        // yet, and the rects method is then cached for later calls.
                        if (boundingRectsMethod == null) {
                            if (displayCutoutClass == null) {
                                displayCutoutClass = Class.forName("android.view.DisplayCutout");
                            }

                            boundingRectsMethod = displayCutoutClass.getMethod("getBoundingRects");
                            boundingRectsMethod.setAccessible(true);
                        }

                        List rects = (List) boundingRectsMethod.invoke(displayCutout);
                        if (rects != null && rects.size() > 0) {
                            hasNotch = true;
                        }
                    }
                }
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (sdkInt >= 26) {
            hasNotch = this.hasNotchLegacy(activity);
        }

        return hasNotch;
    }

    /**
     * Offset used on API 26 and 27; it is always 0 here.
     */
    public int getNotchOffsetLegacy(Activity activity) {
        return Constants.DEFAULT_VALUE;
    }

    /**
     * Notch check used on API 26 and 27; it is always false here.
     */
    public boolean hasNotchLegacy(Activity activity) {
        return false;
    }
}
