/*
 * Runs main end to end against an in-memory H2 table and checks the generated entity for field
 * types and the column comment.
 */
package com.belvitra.generator

import java.io.File
import java.nio.file.Files
import java.sql.DriverManager
import org.junit.Assert.assertTrue
import org.junit.Test

class GeneratorTest {
    @Test
    fun writesEntityOfTable() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this connection, so the
        // connection main opens sees the table.
        val url = "jdbc:h2:mem:gen;DB_CLOSE_DELAY=-1"
        DriverManager.getConnection(url).createStatement().execute(
            "CREATE TABLE NOTE(ID BIGINT PRIMARY KEY, AT TIMESTAMP, TEXT VARCHAR); COMMENT ON COLUMN NOTE.AT IS 'Seen'"
        )
        val out = Files.createTempDirectory("gen").toString()
        main(arrayOf(url, "org.h2.Driver", "", "", out))
        val entity = File(out, "com/baomidou/entity/NOTE.java").readText()
        for (part in listOf("Long ID;", "LocalDateTime AT;", "String TEXT;", "Seen")) assertTrue(part, part in entity)
    }
}
