// Stand-in for com.valtetia.partner.model.ENError (Valtetia partner SDK, which no registry
// serves). The app reads none of its fields, so it has no members.
package com.valtetia.partner.model;

public class ENError {
}
