/*
 * Builds the list of Italian postal regions from one semicolon-separated text table, parsed into
 * PostalRegion values the first time countries is read. Each row carries a two-digit postal
 * prefix, the province name and its two-letter code. Rows that share a prefix stay separate
 * entries, next to each other in table order.
 */
package app.addressdata

import regions.PostalRegion

/**
 * Italy's provinces with the first two digits of their postal codes (CAP). Some prefixes are
 * shared by two or three provinces (20: Milano and Monza), so a prefix alone names a province
 * only when one province holds it.
 */
object CountryData {
    /**
     * Each row must read prefix, space, name, space, code. The name may hold spaces but the prefix
     * and code may not, and the string must not end with a semicolon, or an empty row would reach
     * the parser.
     */
    private const val TABLE =
        "00 Roma RM;01 Viterbo VT;02 Rieti RI;03 Frosinone FR;04 Latina LT;05 Terni TR;06 Perugia PG;" +
            "07 Sassari SS;08 Nuoro NU;09 Cagliari CA;09 Oristano OR;09 Sud Sardegna SU;10 Torino TO;" +
            "11 Aosta AO;12 Cuneo CN;13 Vercelli VC;13 Biella BI;14 Asti AT;15 Alessandria AL;16 Genova GE;" +
            "17 Savona SV;18 Imperia IM;19 La Spezia SP;20 Milano MI;20 Monza e Brianza MB;21 Varese VA;" +
            "22 Como CO;23 Sondrio SO;23 Lecco LC;24 Bergamo BG;25 Brescia BS;26 Cremona CR;26 Lodi LO;" +
            "27 Pavia PV;28 Novara NO;28 Verbano-Cusio-Ossola VB;29 Piacenza PC;30 Venezia VE;31 Treviso TV;" +
            "32 Belluno BL;33 Udine UD;33 Pordenone PN;34 Trieste TS;34 Gorizia GO;35 Padova PD;" +
            "36 Vicenza VI;37 Verona VR;38 Trento TN;39 Bolzano BZ;40 Bologna BO;41 Modena MO;" +
            "42 Reggio Emilia RE;43 Parma PR;44 Ferrara FE;45 Rovigo RO;46 Mantova MN;47 Forli-Cesena FC;" +
            "47 Rimini RN;48 Ravenna RA;50 Firenze FI;51 Pistoia PT;52 Arezzo AR;53 Siena SI;" +
            "54 Massa-Carrara MS;55 Lucca LU;56 Pisa PI;57 Livorno LI;58 Grosseto GR;59 Prato PO;" +
            "60 Ancona AN;61 Pesaro e Urbino PU;62 Macerata MC;63 Ascoli Piceno AP;63 Fermo FM;64 Teramo TE;" +
            "65 Pescara PE;66 Chieti CH;67 L'Aquila AQ;70 Bari BA;71 Foggia FG;72 Brindisi BR;73 Lecce LE;" +
            "74 Taranto TA;75 Matera MT;76 Barletta-Andria-Trani BT;80 Napoli NA;81 Caserta CE;" +
            "82 Benevento BN;83 Avellino AV;84 Salerno SA;85 Potenza PZ;86 Campobasso CB;86 Isernia IS;" +
            "87 Cosenza CS;88 Catanzaro CZ;88 Crotone KR;89 Reggio Calabria RC;89 Vibo Valentia VV;" +
            "90 Palermo PA;91 Trapani TP;92 Agrigento AG;93 Caltanissetta CL;94 Enna EN;95 Catania CT;" +
            "96 Siracusa SR;97 Ragusa RG;98 Messina ME"

    val countries: List<PostalRegion> by lazy {
        TABLE.split(";").map { row ->
            val prefix = row.substringBefore(" ")
            val code = row.substringAfterLast(" ")
            // The name is whatever lies between the first and last space: for "20 Monza e Brianza
            // MB" (21 chars) the prefix is "20", the code "MB", and substring(3, 18) gives "Monza
            // e Brianza".
            PostalRegion(row.substring(prefix.length + 1, row.length - code.length - 1), code, listOf(prefix))
        }
    }
}
