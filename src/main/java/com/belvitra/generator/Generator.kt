/*
 * Runs MyBatis-Plus code generation from five arguments (URL, driver, user, password, output
 * directory), routing database queries and type conversion through an Extend.
 */
package com.belvitra.generator

import com.baomidou.mybatisplus.generator.AutoGenerator
import com.baomidou.mybatisplus.generator.config.DataSourceConfig
import com.baomidou.mybatisplus.generator.config.GlobalConfig
import com.belvitra.generator.config.DataSource
import com.belvitra.generator.config.Extend

fun main(args: Array<String>) {
    val config = DataSourceConfig().setUrl(args[0]).setDriverName(args[1])
        .setUsername(args[2]).setPassword(args[3])
    // Reads the config's own query and converter before the next line swaps in extend, so extend
    // still reaches them.
    val extend = Extend().apply { dataSource = DataSource(config.dbQuery, config.typeConvert) }
    config.setDbQuery(extend).setTypeConvert(extend)
    AutoGenerator().setDataSource(config)
        .setGlobalConfig(GlobalConfig().setOutputDir(args[4]).setOpen(false))
        .execute()
}
