/*
 * Tests Extend through an anonymous subclass that maps datetime to DATE and passes other types to
 * the wrapped converter; dataSource must be set before delegated calls.
 */
package com.belvitra.generator.config

import com.baomidou.mybatisplus.generator.config.GlobalConfig
import com.baomidou.mybatisplus.generator.config.ITypeConvert
import com.baomidou.mybatisplus.generator.config.converts.MySqlTypeConvert
import com.baomidou.mybatisplus.generator.config.querys.MySqlQuery
import com.baomidou.mybatisplus.generator.config.rules.DbColumnType
import org.junit.Assert.assertEquals
import org.junit.Test

class ExtendTest {
    private val extend = object : Extend() {
        override fun typeConvert(superConvert: ITypeConvert, globalConfig: GlobalConfig, fieldType: String) =
            if (fieldType == "datetime") DbColumnType.DATE
            else superConvert.processTypeConvert(globalConfig, fieldType)
    }

    @Test
    fun overridesSomeTypesAndFallsBack() {
        // With the MySQL pair, bigint falls back to MySqlTypeConvert's LONG, and fieldName comes
        // from MySqlQuery.
        extend.dataSource = DataSource(MySqlQuery(), MySqlTypeConvert())
        assertEquals(DbColumnType.DATE, extend.processTypeConvert(GlobalConfig(), "datetime"))
        assertEquals(DbColumnType.LONG, extend.processTypeConvert(GlobalConfig(), "bigint"))
        assertEquals(MySqlQuery().fieldName(), extend.fieldName())
    }

    /**
     * JUnit builds a new instance for each test, so dataSource is never set here and the delegated
     * tablesSql throws.
     */
    @Test(expected = UninitializedPropertyAccessException::class)
    fun dataSourceMustBeSetFirst() {
        extend.tablesSql()
    }
}
