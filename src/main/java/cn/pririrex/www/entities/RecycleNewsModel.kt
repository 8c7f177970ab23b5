/*
 * Holds one news entry's title, url and image string as non-null Java fields.
 */
package cn.pririrex.www.entities

data class RecycleNewsModel(
        @JvmField val title: String,
        @JvmField val url: String,
        @JvmField val img: String )
