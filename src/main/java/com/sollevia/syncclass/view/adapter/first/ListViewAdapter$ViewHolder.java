/*
 * Holds no fields or methods; its binding class takes it as its target.
 */
package com.sollevia.syncclass.view.adapter.first;

public class ListViewAdapter$ViewHolder {
}
