package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' TileProvider (Play services are not on this host): the source of a tile overlay's images; nothing draws tiles here. */
public interface TileProvider {
}
