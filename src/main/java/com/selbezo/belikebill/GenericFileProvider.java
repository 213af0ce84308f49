/*
 * Empty subclass of the support FileProvider that adds no behaviour of its own.
 */
package com.selbezo.belikebill;

import android.support.v4.content.FileProvider;

public class GenericFileProvider extends FileProvider
{
}
