package playerconfig;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * The "drm_license_cfg" block of the partner player config; PlayerConfigDTO holds it, nothing reads its keys.
 */
@Keep
public class DrmLicenseConfig implements Serializable {
}
