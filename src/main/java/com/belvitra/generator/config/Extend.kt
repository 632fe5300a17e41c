/*
 * Implements the MyBatis-Plus generator's metadata-query and type-conversion interfaces by
 * forwarding each call to the dbQuery and typeConvert of an assigned DataSource. Type conversion
 * goes through the open typeConvert method, so a subclass can change the column type mapping while
 * query calls stay delegated.
 */
package com.belvitra.generator.config

import com.baomidou.mybatisplus.annotation.DbType
import com.baomidou.mybatisplus.generator.config.GlobalConfig
import com.baomidou.mybatisplus.generator.config.IDbQuery
import com.baomidou.mybatisplus.generator.config.ITypeConvert
import com.baomidou.mybatisplus.generator.config.rules.IColumnType
import java.sql.ResultSet

open class Extend : IDbQuery, ITypeConvert {
    /**
     * Must be assigned before any override runs, because reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataSource: DataSource
    override fun fieldCustom(): Array<String>? {
        return dataSource.dbQuery.fieldCustom()
    }

    override fun fieldType(): String {
        return dataSource.dbQuery.fieldType()
    }

    override fun tableComment(): String {
        return dataSource.dbQuery.tableComment()
    }

    override fun tablesSql(): String {
        return dataSource.dbQuery.tablesSql()
    }

    override fun dbType(): DbType {
        return dataSource.dbQuery.dbType()
    }

    override fun isKeyIdentity(results: ResultSet): Boolean {
        return dataSource.dbQuery.isKeyIdentity(results)
    }

    override fun fieldComment(): String {
        return dataSource.dbQuery.fieldComment()
    }

    override fun tableFieldsSql(): String {
        return dataSource.dbQuery.tableFieldsSql()
    }

    override fun fieldName(): String {
        return dataSource.dbQuery.fieldName()
    }

    override fun tableName(): String {
        return dataSource.dbQuery.tableName()
    }

    override fun fieldKey(): String {
        return dataSource.dbQuery.fieldKey()
    }

    /**
     * Routes through typeConvert instead of calling the converter directly, so an override
     * receives the data source's converter as superConvert.
     */
    override fun processTypeConvert(globalConfig: GlobalConfig, fieldType: String): IColumnType {
        return typeConvert(dataSource.typeConvert, globalConfig, fieldType)
    }

    // Hook for subclasses to customise type conversion; defaults to the data source's converter.
    open fun typeConvert(
        superConvert: ITypeConvert,
        globalConfig: GlobalConfig,
        fieldType: String
    ): IColumnType {
        // Both arguments pass through unchanged, so the result is exactly what the data source's
        // converter returns.
        return superConvert.processTypeConvert(globalConfig, fieldType)
    }
}
