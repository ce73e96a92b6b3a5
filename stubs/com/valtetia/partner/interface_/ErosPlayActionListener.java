// Stand-in for com.valtetia.partner.interface_.ErosPlayActionListener (Valtetia partner SDK, which
// no registry serves): the result of loading a content's stream.
package com.valtetia.partner.interface_;

import com.valtetia.partner.model.ENError;
import com.valtetia.partner.model.PlayerData;

public interface ErosPlayActionListener {

    void onError(ENError error);

    void onSuccess(PlayerData playerData);
}
