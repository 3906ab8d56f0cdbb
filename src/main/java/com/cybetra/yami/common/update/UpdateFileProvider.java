/*
 * FileProvider subclass that adds nothing; all behaviour comes from FileProvider.
 */
package com.cybetra.yami.common.update;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider{
}
