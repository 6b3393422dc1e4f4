/*
 * Supplies a NewsItemDao by taking an AppDatabase from its provider and passing it to
 * DatabaseModule.INSTANCE.provideUserDao. The database must be resolvable first, because the DAO
 * is derived from it.
 */
package com.renvodex.newfilgoal.di;

import com.renvodex.newfilgoal.data.database.AppDatabase;
import com.renvodex.newfilgoal.data.database.NewsItemDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get() asks the module for a DAO again, though the database provider behind it
 * may return a shared database.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseModule_ProvideUserDaoFactory implements Factory<NewsItemDao> {
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvideUserDaoFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NewsItemDao get() {
    return provideUserDao(databaseProvider.get());
  }

  public static DatabaseModule_ProvideUserDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideUserDaoFactory(databaseProvider);
  }

  public static NewsItemDao provideUserDao(AppDatabase database) {
    // A null DAO from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideUserDao(database));
  }
}
