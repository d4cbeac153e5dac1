package br.com.melvavia.ccontrole.base;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

/**
 * The operations every DAO of the app shares. Written in Java so that each generated DAO may
 * declare its results nullable or not.
 */
public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> obj);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(T obj);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<T> obj);

    @Delete
    void delete(T obj);

    @Delete
    void delete(List<T> obj);

    @RawQuery
    T executeSQL(SupportSQLiteQuery query);

    @RawQuery
    List<T> executeSQLList(SupportSQLiteQuery query);

    /** Every row of the table. */
    default List<T> getAll(String tabela) {
        return executeSQLList(new SimpleSQLiteQuery("SELECT * FROM " + tabela));
    }

    /** The first row of the table. */
    default T getOne(String tabela) {
        return executeSQL(new SimpleSQLiteQuery("SELECT * FROM " + tabela + " LIMIT 1"));
    }
}
