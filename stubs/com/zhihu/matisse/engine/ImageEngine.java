// Replaces com.zhihu.matisse.engine.ImageEngine (Matisse library, not served by any registry). The
// replacement picker is the system one, which loads its own thumbnails, so the engine is only carried.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
