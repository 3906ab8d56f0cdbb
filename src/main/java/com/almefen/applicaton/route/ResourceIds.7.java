package com.almefen.applicaton.route;

import androidx.annotation.o;

/**
 * Holder for integer resource id constants. It has no members of its own, and all values live in
 * the nested Ids class.
 */
public final class ResourceIds {

    /**
     * Every field here is a static final int set to a literal, so each one is a compile-time
     * constant. The Java compiler copies the value into every class that reads it. If a value
     * changes, every dependent class must be recompiled, or it keeps using the old number.
     */
    public static final class Ids {

        @o
        public static final int Res1149 = 1149;

        @o
        public static final int Res1201 = 1201;

        @o
        public static final int Res1254 = 1254;

        @o
        public static final int Res1307 = 1307;

        @o
        public static final int Res1360 = 1360;

        @o
        public static final int Res1413 = 1413;

        @o
        public static final int Res1466 = 1466;

        @o
        public static final int Res1150 = 1150;

        @o
        public static final int Res1202 = 1202;

        @o
        public static final int Res1255 = 1255;

        @o
        public static final int Res1308 = 1308;

        @o
        public static final int Res1361 = 1361;

        @o
        public static final int Res1414 = 1414;

        @o
        public static final int Res1467 = 1467;

        @o
        public static final int Res1151 = 1151;

        @o
        public static final int Res1203 = 1203;

        @o
        public static final int Res1256 = 1256;

        @o
        public static final int Res1309 = 1309;

        @o
        public static final int Res1362 = 1362;

        @o
        public static final int Res1415 = 1415;

        @o
        public static final int Res1468 = 1468;

        @o
        public static final int Res1152 = 1152;

        @o
        public static final int Res1204 = 1204;

        @o
        public static final int Res1257 = 1257;

        @o
        public static final int Res1310 = 1310;

        @o
        public static final int Res1363 = 1363;

        @o
        public static final int Res1416 = 1416;

        @o
        public static final int Res1469 = 1469;

        @o
        public static final int Res1153 = 1153;

        @o
        public static final int Res1205 = 1205;

        @o
        public static final int Res1258 = 1258;

        @o
        public static final int Res1311 = 1311;

        @o
        public static final int Res1364 = 1364;

        @o
        public static final int Res1417 = 1417;

        /**
         * Highest value in the set, at the upper end of the range.
         */
        @o
        public static final int Res1470 = 1470;

        @o
        public static final int Res1154 = 1154;

        @o
        public static final int Res1206 = 1206;

        @o
        public static final int Res1259 = 1259;

        @o
        public static final int Res1312 = 1312;

        @o
        public static final int Res1365 = 1365;

        @o
        public static final int Res1418 = 1418;

        @o
        public static final int Res1155 = 1155;

        @o
        public static final int Res1207 = 1207;

        @o
        public static final int Res1260 = 1260;

        @o
        public static final int Res1313 = 1313;

        @o
        public static final int Res1366 = 1366;

        @o
        public static final int Res1419 = 1419;

        @o
        public static final int Res1156 = 1156;

        @o
        public static final int Res1208 = 1208;

        @o
        public static final int Res1261 = 1261;

        @o
        public static final int Res1314 = 1314;

        @o
        public static final int Res1367 = 1367;

        @o
        public static final int Res1420 = 1420;

        @o
        public static final int Res1157 = 1157;

        @o
        public static final int Res1209 = 1209;

        @o
        public static final int Res1262 = 1262;

        @o
        public static final int Res1315 = 1315;

        @o
        public static final int Res1368 = 1368;

        @o
        public static final int Res1421 = 1421;

        @o
        public static final int Res1158 = 1158;

        @o
        public static final int Res1210 = 1210;

        @o
        public static final int Res1263 = 1263;

        @o
        public static final int Res1316 = 1316;

        @o
        public static final int Res1369 = 1369;

        @o
        public static final int Res1422 = 1422;

        @o
        public static final int Res1159 = 1159;

        @o
        public static final int Res1211 = 1211;

        @o
        public static final int Res1264 = 1264;

        @o
        public static final int Res1317 = 1317;

        @o
        public static final int Res1370 = 1370;

        @o
        public static final int Res1423 = 1423;

        @o
        public static final int Res1160 = 1160;

        @o
        public static final int Res1212 = 1212;

        @o
        public static final int Res1265 = 1265;

        @o
        public static final int Res1318 = 1318;

        @o
        public static final int Res1371 = 1371;

        @o
        public static final int Res1424 = 1424;

        @o
        public static final int Res1161 = 1161;

        @o
        public static final int Res1213 = 1213;

        @o
        public static final int Res1266 = 1266;

        @o
        public static final int Res1319 = 1319;

        @o
        public static final int Res1372 = 1372;

        @o
        public static final int Res1425 = 1425;

        @o
        public static final int Res1162 = 1162;

        @o
        public static final int Res1214 = 1214;

        @o
        public static final int Res1267 = 1267;

        @o
        public static final int Res1320 = 1320;

        @o
        public static final int Res1373 = 1373;

        @o
        public static final int Res1426 = 1426;

        @o
        public static final int Res1163 = 1163;

        @o
        public static final int Res1215 = 1215;

        @o
        public static final int Res1268 = 1268;

        @o
        public static final int Res1321 = 1321;

        @o
        public static final int Res1374 = 1374;

        @o
        public static final int Res1427 = 1427;

        @o
        public static final int Res1164 = 1164;

        @o
        public static final int Res1216 = 1216;

        @o
        public static final int Res1269 = 1269;

        @o
        public static final int Res1322 = 1322;

        @o
        public static final int Res1375 = 1375;

        @o
        public static final int Res1428 = 1428;

        @o
        public static final int Res1165 = 1165;

        @o
        public static final int Res1217 = 1217;

        @o
        public static final int Res1270 = 1270;

        @o
        public static final int Res1323 = 1323;

        @o
        public static final int Res1376 = 1376;

        @o
        public static final int Res1429 = 1429;

        @o
        public static final int Res1166 = 1166;

        @o
        public static final int Res1218 = 1218;

        @o
        public static final int Res1271 = 1271;

        @o
        public static final int Res1324 = 1324;

        @o
        public static final int Res1377 = 1377;

        @o
        public static final int Res1430 = 1430;

        @o
        public static final int Res1167 = 1167;

        @o
        public static final int Res1219 = 1219;

        @o
        public static final int Res1272 = 1272;

        @o
        public static final int Res1325 = 1325;

        @o
        public static final int Res1378 = 1378;

        @o
        public static final int Res1431 = 1431;

        @o
        public static final int Res1168 = 1168;

        @o
        public static final int Res1220 = 1220;

        @o
        public static final int Res1273 = 1273;

        @o
        public static final int Res1326 = 1326;

        @o
        public static final int Res1379 = 1379;

        @o
        public static final int Res1432 = 1432;

        @o
        public static final int Res1169 = 1169;

        @o
        public static final int Res1221 = 1221;

        @o
        public static final int Res1274 = 1274;

        @o
        public static final int Res1327 = 1327;

        @o
        public static final int Res1380 = 1380;

        @o
        public static final int Res1433 = 1433;

        @o
        public static final int Res1170 = 1170;

        @o
        public static final int Res1222 = 1222;

        @o
        public static final int Res1275 = 1275;

        @o
        public static final int Res1328 = 1328;

        @o
        public static final int Res1381 = 1381;

        @o
        public static final int Res1434 = 1434;

        @o
        public static final int Res1171 = 1171;

        @o
        public static final int Res1223 = 1223;

        @o
        public static final int Res1276 = 1276;

        @o
        public static final int Res1329 = 1329;

        @o
        public static final int Res1382 = 1382;

        @o
        public static final int Res1435 = 1435;

        @o
        public static final int Res1172 = 1172;

        @o
        public static final int Res1224 = 1224;

        @o
        public static final int Res1277 = 1277;

        @o
        public static final int Res1330 = 1330;

        @o
        public static final int Res1383 = 1383;

        @o
        public static final int Res1436 = 1436;

        @o
        public static final int Res1173 = 1173;

        @o
        public static final int Res1225 = 1225;

        @o
        public static final int Res1278 = 1278;

        @o
        public static final int Res1331 = 1331;

        @o
        public static final int Res1384 = 1384;

        @o
        public static final int Res1437 = 1437;

        @o
        public static final int Res1174 = 1174;

        @o
        public static final int Res1226 = 1226;

        @o
        public static final int Res1279 = 1279;

        @o
        public static final int Res1332 = 1332;

        @o
        public static final int Res1385 = 1385;

        @o
        public static final int Res1438 = 1438;

        @o
        public static final int Res1227 = 1227;

        @o
        public static final int Res1280 = 1280;

        @o
        public static final int Res1333 = 1333;

        @o
        public static final int Res1386 = 1386;

        @o
        public static final int Res1439 = 1439;

        /**
         * Lowest value in the set. It is declared partway down the class, so the first field in
         * the file is not the start of the range.
         */
        @o
        public static final int Res1123 = 1123;

        @o
        public static final int Res1175 = 1175;

        @o
        public static final int Res1228 = 1228;

        @o
        public static final int Res1281 = 1281;

        @o
        public static final int Res1334 = 1334;

        @o
        public static final int Res1387 = 1387;

        @o
        public static final int Res1440 = 1440;

        @o
        public static final int Res1124 = 1124;

        @o
        public static final int Res1176 = 1176;

        @o
        public static final int Res1229 = 1229;

        @o
        public static final int Res1282 = 1282;

        @o
        public static final int Res1335 = 1335;

        @o
        public static final int Res1388 = 1388;

        @o
        public static final int Res1441 = 1441;

        @o
        public static final int Res1125 = 1125;

        @o
        public static final int Res1177 = 1177;

        @o
        public static final int Res1230 = 1230;

        @o
        public static final int Res1283 = 1283;

        @o
        public static final int Res1336 = 1336;

        @o
        public static final int Res1389 = 1389;

        @o
        public static final int Res1442 = 1442;

        @o
        public static final int Res1126 = 1126;

        @o
        public static final int Res1178 = 1178;

        @o
        public static final int Res1231 = 1231;

        @o
        public static final int Res1284 = 1284;

        @o
        public static final int Res1337 = 1337;

        @o
        public static final int Res1390 = 1390;

        @o
        public static final int Res1443 = 1443;

        @o
        public static final int Res1127 = 1127;

        @o
        public static final int Res1179 = 1179;

        @o
        public static final int Res1232 = 1232;

        @o
        public static final int Res1285 = 1285;

        @o
        public static final int Res1338 = 1338;

        @o
        public static final int Res1391 = 1391;

        @o
        public static final int Res1444 = 1444;

        @o
        public static final int Res1128 = 1128;

        @o
        public static final int Res1180 = 1180;

        @o
        public static final int Res1233 = 1233;

        @o
        public static final int Res1286 = 1286;

        @o
        public static final int Res1339 = 1339;

        @o
        public static final int Res1392 = 1392;

        @o
        public static final int Res1445 = 1445;

        @o
        public static final int Res1129 = 1129;

        @o
        public static final int Res1181 = 1181;

        @o
        public static final int Res1234 = 1234;

        @o
        public static final int Res1287 = 1287;

        @o
        public static final int Res1340 = 1340;

        @o
        public static final int Res1393 = 1393;

        @o
        public static final int Res1446 = 1446;

        @o
        public static final int Res1130 = 1130;

        @o
        public static final int Res1182 = 1182;

        @o
        public static final int Res1235 = 1235;

        @o
        public static final int Res1288 = 1288;

        @o
        public static final int Res1341 = 1341;

        @o
        public static final int Res1394 = 1394;

        @o
        public static final int Res1447 = 1447;

        @o
        public static final int Res1131 = 1131;

        @o
        public static final int Res1183 = 1183;

        @o
        public static final int Res1236 = 1236;

        @o
        public static final int Res1289 = 1289;

        @o
        public static final int Res1342 = 1342;

        @o
        public static final int Res1395 = 1395;

        @o
        public static final int Res1448 = 1448;

        @o
        public static final int Res1132 = 1132;

        @o
        public static final int Res1184 = 1184;

        @o
        public static final int Res1237 = 1237;

        @o
        public static final int Res1290 = 1290;

        @o
        public static final int Res1343 = 1343;

        @o
        public static final int Res1396 = 1396;

        @o
        public static final int Res1449 = 1449;

        @o
        public static final int Res1133 = 1133;

        @o
        public static final int Res1185 = 1185;

        @o
        public static final int Res1238 = 1238;

        @o
        public static final int Res1291 = 1291;

        @o
        public static final int Res1344 = 1344;

        @o
        public static final int Res1397 = 1397;

        @o
        public static final int Res1450 = 1450;

        @o
        public static final int Res1134 = 1134;

        @o
        public static final int Res1186 = 1186;

        @o
        public static final int Res1239 = 1239;

        @o
        public static final int Res1292 = 1292;

        @o
        public static final int Res1345 = 1345;

        @o
        public static final int Res1398 = 1398;

        @o
        public static final int Res1451 = 1451;

        @o
        public static final int Res1135 = 1135;

        @o
        public static final int Res1187 = 1187;

        @o
        public static final int Res1240 = 1240;

        @o
        public static final int Res1293 = 1293;

        @o
        public static final int Res1346 = 1346;

        @o
        public static final int Res1399 = 1399;

        @o
        public static final int Res1452 = 1452;

        @o
        public static final int Res1136 = 1136;

        @o
        public static final int Res1188 = 1188;

        @o
        public static final int Res1241 = 1241;

        @o
        public static final int Res1294 = 1294;

        @o
        public static final int Res1347 = 1347;

        @o
        public static final int Res1400 = 1400;

        @o
        public static final int Res1453 = 1453;

        @o
        public static final int Res1137 = 1137;

        @o
        public static final int Res1189 = 1189;

        @o
        public static final int Res1242 = 1242;

        @o
        public static final int Res1295 = 1295;

        @o
        public static final int Res1348 = 1348;

        @o
        public static final int Res1401 = 1401;

        @o
        public static final int Res1454 = 1454;

        @o
        public static final int Res1138 = 1138;

        @o
        public static final int Res1190 = 1190;

        @o
        public static final int Res1243 = 1243;

        @o
        public static final int Res1296 = 1296;

        @o
        public static final int Res1349 = 1349;

        @o
        public static final int Res1402 = 1402;

        @o
        public static final int Res1455 = 1455;

        @o
        public static final int Res1139 = 1139;

        @o
        public static final int Res1191 = 1191;

        @o
        public static final int Res1244 = 1244;

        @o
        public static final int Res1297 = 1297;

        @o
        public static final int Res1350 = 1350;

        @o
        public static final int Res1403 = 1403;

        @o
        public static final int Res1456 = 1456;

        @o
        public static final int Res1140 = 1140;

        @o
        public static final int Res1192 = 1192;

        @o
        public static final int Res1245 = 1245;

        @o
        public static final int Res1298 = 1298;

        @o
        public static final int Res1351 = 1351;

        @o
        public static final int Res1404 = 1404;

        @o
        public static final int Res1457 = 1457;

        @o
        public static final int Res1141 = 1141;

        @o
        public static final int Res1193 = 1193;

        @o
        public static final int Res1246 = 1246;

        @o
        public static final int Res1299 = 1299;

        @o
        public static final int Res1352 = 1352;

        @o
        public static final int Res1405 = 1405;

        @o
        public static final int Res1458 = 1458;

        @o
        public static final int Res1142 = 1142;

        @o
        public static final int Res1194 = 1194;

        @o
        public static final int Res1247 = 1247;

        @o
        public static final int Res1300 = 1300;

        @o
        public static final int Res1353 = 1353;

        @o
        public static final int Res1406 = 1406;

        @o
        public static final int Res1459 = 1459;

        @o
        public static final int Res1143 = 1143;

        @o
        public static final int Res1195 = 1195;

        @o
        public static final int Res1248 = 1248;

        @o
        public static final int Res1301 = 1301;

        @o
        public static final int Res1354 = 1354;

        @o
        public static final int Res1407 = 1407;

        @o
        public static final int Res1460 = 1460;

        @o
        public static final int Res1144 = 1144;

        @o
        public static final int Res1196 = 1196;

        @o
        public static final int Res1249 = 1249;

        @o
        public static final int Res1302 = 1302;

        @o
        public static final int Res1355 = 1355;

        @o
        public static final int Res1408 = 1408;

        @o
        public static final int Res1461 = 1461;

        @o
        public static final int Res1145 = 1145;

        @o
        public static final int Res1197 = 1197;

        @o
        public static final int Res1250 = 1250;

        @o
        public static final int Res1303 = 1303;

        @o
        public static final int Res1356 = 1356;

        @o
        public static final int Res1409 = 1409;

        @o
        public static final int Res1462 = 1462;

        @o
        public static final int Res1146 = 1146;

        @o
        public static final int Res1198 = 1198;

        @o
        public static final int Res1251 = 1251;

        @o
        public static final int Res1304 = 1304;

        @o
        public static final int Res1357 = 1357;

        @o
        public static final int Res1410 = 1410;

        @o
        public static final int Res1463 = 1463;

        @o
        public static final int Res1147 = 1147;

        @o
        public static final int Res1199 = 1199;

        @o
        public static final int Res1252 = 1252;

        @o
        public static final int Res1305 = 1305;

        @o
        public static final int Res1358 = 1358;

        @o
        public static final int Res1411 = 1411;

        @o
        public static final int Res1464 = 1464;

        @o
        public static final int Res1148 = 1148;

        @o
        public static final int Res1200 = 1200;

        @o
        public static final int Res1253 = 1253;

        @o
        public static final int Res1306 = 1306;

        @o
        public static final int Res1359 = 1359;

        @o
        public static final int Res1412 = 1412;

        @o
        public static final int Res1465 = 1465;
    }

}
