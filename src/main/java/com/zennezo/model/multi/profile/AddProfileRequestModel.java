package com.zennezo.model.multi.profile;

/**
 * Body of the add-profile (addContact) request, which Gson sends as JSON. Nothing in the SDK builds
 * one yet, so it carries no fields.
 */
public class AddProfileRequestModel {
}
