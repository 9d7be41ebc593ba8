package com.smart.dntz.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine handed to the Matisse picker. The picker in use loads its own thumbnails, so
 * the engine has nothing to do.
 */
public class MatisseImageEngine implements ImageEngine {
}
