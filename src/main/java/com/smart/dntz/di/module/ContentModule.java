/*
 * Empty Dagger module. It declares no bindings, so including it adds nothing to a graph.
 */
package com.smart.dntz.di.module;

import dagger.Module;

@Module
public class ContentModule {
}
