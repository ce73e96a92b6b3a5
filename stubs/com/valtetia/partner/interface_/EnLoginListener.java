// Stand-in for com.valtetia.partner.interface_.EnLoginListener (Valtetia partner SDK, which no
// registry serves). The app only passes it along, so it has no members.
package com.valtetia.partner.interface_;

public interface EnLoginListener {
}
