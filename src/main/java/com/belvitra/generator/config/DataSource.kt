/*
 * Pairs a query and a type converter for Extend to fall back on.
 */
package com.belvitra.generator.config

import com.baomidou.mybatisplus.generator.config.IDbQuery
import com.baomidou.mybatisplus.generator.config.ITypeConvert

class DataSource(val dbQuery: IDbQuery, val typeConvert: ITypeConvert)
