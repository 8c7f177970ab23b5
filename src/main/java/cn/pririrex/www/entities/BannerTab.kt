/*
 * Holds one banner tab as three non-null strings for its image, text and link; @JvmField exposes
 * them to Java as plain fields.
 */
package cn.pririrex.www.entities

data class BannerTab(@JvmField val img: String,
                     @JvmField val text: String,
                     @JvmField val link: String)
