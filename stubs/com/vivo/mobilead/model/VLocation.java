// Stand-in for the vivo ad SDK (not the SDK; no network): a location handed to the SDK.
package com.vivo.mobilead.model;

public class VLocation {
}
