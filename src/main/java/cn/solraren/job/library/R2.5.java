package cn.solraren.job.library;

import android.support.annotation.DimenRes;

/**
 * Every field here is a static final int with a constant initializer, so Java treats it as a
 * compile-time constant. Such a value can appear where only constants are allowed, such as
 * annotation arguments or switch case labels. Callers get a copy of the number at compile time
 * instead of reading this field at run time, so if a value changes, any class that uses it still
 * holds the old number until that class is rebuilt.
 */
public final class R2 {

	public static final class dimen {
		/**
		 * Names follow string order, not numeric order, and the ids rise by exactly one per entry
		 * in that same order. For example, dim1339 is 0x7f09017c, dim134 is 0x7f09017d, and
		 * dim1340 is 0x7f09017e. Inserting, removing or renaming one entry by hand breaks this
		 * one-step sequence for every entry after it.
		 */
		@DimenRes public static final int dim1333 = 0x7f090176;
		@DimenRes public static final int dim1334 = 0x7f090177;
		@DimenRes public static final int dim1335 = 0x7f090178;
		@DimenRes public static final int dim1336 = 0x7f090179;
		@DimenRes public static final int dim1337 = 0x7f09017a;
		@DimenRes public static final int dim1338 = 0x7f09017b;
		@DimenRes public static final int dim1339 = 0x7f09017c;
		/**
		 * The shorter name dim134 sorts after dim1339 because the comparison is character by
		 * character. At the fourth character, the end of the name comes after the digit 9 in this
		 * ordering, so the ids here are in name order as text rather than by the number in the
		 * name.
		 */
		@DimenRes public static final int dim134 = 0x7f09017d;
		@DimenRes public static final int dim1340 = 0x7f09017e;
		@DimenRes public static final int dim1341 = 0x7f09017f;
		@DimenRes public static final int dim1342 = 0x7f090180;
		@DimenRes public static final int dim1343 = 0x7f090181;
		@DimenRes public static final int dim1344 = 0x7f090182;
		@DimenRes public static final int dim1345 = 0x7f090183;
		@DimenRes public static final int dim1346 = 0x7f090184;
		@DimenRes public static final int dim1347 = 0x7f090185;
		@DimenRes public static final int dim1348 = 0x7f090186;
		@DimenRes public static final int dim1349 = 0x7f090187;
		@DimenRes public static final int dim135 = 0x7f090188;
		@DimenRes public static final int dim1350 = 0x7f090189;
		@DimenRes public static final int dim1351 = 0x7f09018a;
		@DimenRes public static final int dim1352 = 0x7f09018b;
		@DimenRes public static final int dim1353 = 0x7f09018c;
		@DimenRes public static final int dim1354 = 0x7f09018d;
		@DimenRes public static final int dim1355 = 0x7f09018e;
		@DimenRes public static final int dim1356 = 0x7f09018f;
		@DimenRes public static final int dim1357 = 0x7f090190;
		@DimenRes public static final int dim1358 = 0x7f090191;
		@DimenRes public static final int dim1359 = 0x7f090192;
		@DimenRes public static final int dim136 = 0x7f090193;
		@DimenRes public static final int dim1360 = 0x7f090194;
		@DimenRes public static final int dim1361 = 0x7f090195;
		@DimenRes public static final int dim1362 = 0x7f090196;
		@DimenRes public static final int dim1363 = 0x7f090197;
		@DimenRes public static final int dim1364 = 0x7f090198;
		@DimenRes public static final int dim1365 = 0x7f090199;
		@DimenRes public static final int dim1366 = 0x7f09019a;
		@DimenRes public static final int dim1367 = 0x7f09019b;
		@DimenRes public static final int dim1368 = 0x7f09019c;
		@DimenRes public static final int dim1369 = 0x7f09019d;
		@DimenRes public static final int dim137 = 0x7f09019e;
		@DimenRes public static final int dim1370 = 0x7f09019f;
		@DimenRes public static final int dim1371 = 0x7f0901a0;
		@DimenRes public static final int dim1372 = 0x7f0901a1;
		@DimenRes public static final int dim1373 = 0x7f0901a2;
		@DimenRes public static final int dim1374 = 0x7f0901a3;
		@DimenRes public static final int dim1375 = 0x7f0901a4;
		@DimenRes public static final int dim1376 = 0x7f0901a5;
		@DimenRes public static final int dim1377 = 0x7f0901a6;
		@DimenRes public static final int dim1378 = 0x7f0901a7;
		@DimenRes public static final int dim1379 = 0x7f0901a8;
		@DimenRes public static final int dim138 = 0x7f0901a9;
		@DimenRes public static final int dim1380 = 0x7f0901aa;
		@DimenRes public static final int dim1381 = 0x7f0901ab;
		@DimenRes public static final int dim1382 = 0x7f0901ac;
		@DimenRes public static final int dim1383 = 0x7f0901ad;
		@DimenRes public static final int dim1384 = 0x7f0901ae;
		@DimenRes public static final int dim1385 = 0x7f0901af;
		@DimenRes public static final int dim1386 = 0x7f0901b0;
		@DimenRes public static final int dim1387 = 0x7f0901b1;
		@DimenRes public static final int dim1388 = 0x7f0901b2;
		@DimenRes public static final int dim1389 = 0x7f0901b3;
		@DimenRes public static final int dim139 = 0x7f0901b4;
		@DimenRes public static final int dim1390 = 0x7f0901b5;
		@DimenRes public static final int dim1391 = 0x7f0901b6;
		@DimenRes public static final int dim1392 = 0x7f0901b7;
		@DimenRes public static final int dim1393 = 0x7f0901b8;
		@DimenRes public static final int dim1394 = 0x7f0901b9;
		@DimenRes public static final int dim1395 = 0x7f0901ba;
		@DimenRes public static final int dim1396 = 0x7f0901bb;
		@DimenRes public static final int dim1397 = 0x7f0901bc;
		@DimenRes public static final int dim1398 = 0x7f0901bd;
		@DimenRes public static final int dim1399 = 0x7f0901be;
		/**
		 * This is the same string ordering at the two-digit level. dim14 takes 0x7f0901bf,
		 * directly after dim1399 at 0x7f0901be and before dim140 at 0x7f0901c0.
		 */
		@DimenRes public static final int dim14 = 0x7f0901bf;
		@DimenRes public static final int dim140 = 0x7f0901c0;
		@DimenRes public static final int dim1400 = 0x7f0901c1;
		@DimenRes public static final int dim1401 = 0x7f0901c2;
		@DimenRes public static final int dim1402 = 0x7f0901c3;
		@DimenRes public static final int dim1403 = 0x7f0901c4;
		@DimenRes public static final int dim1404 = 0x7f0901c5;
		@DimenRes public static final int dim1405 = 0x7f0901c6;
		@DimenRes public static final int dim1406 = 0x7f0901c7;
		@DimenRes public static final int dim1407 = 0x7f0901c8;
		@DimenRes public static final int dim1408 = 0x7f0901c9;
		@DimenRes public static final int dim1409 = 0x7f0901ca;
		@DimenRes public static final int dim141 = 0x7f0901cb;
		@DimenRes public static final int dim1410 = 0x7f0901cc;
		@DimenRes public static final int dim1411 = 0x7f0901cd;
		@DimenRes public static final int dim1412 = 0x7f0901ce;
		@DimenRes public static final int dim1413 = 0x7f0901cf;
		@DimenRes public static final int dim1414 = 0x7f0901d0;
		@DimenRes public static final int dim1415 = 0x7f0901d1;
		@DimenRes public static final int dim1416 = 0x7f0901d2;
		@DimenRes public static final int dim1417 = 0x7f0901d3;
		@DimenRes public static final int dim1418 = 0x7f0901d4;
		@DimenRes public static final int dim1419 = 0x7f0901d5;
		@DimenRes public static final int dim142 = 0x7f0901d6;
		@DimenRes public static final int dim1420 = 0x7f0901d7;
		@DimenRes public static final int dim1421 = 0x7f0901d8;
		@DimenRes public static final int dim1422 = 0x7f0901d9;
		@DimenRes public static final int dim1423 = 0x7f0901da;
		@DimenRes public static final int dim1424 = 0x7f0901db;
		@DimenRes public static final int dim1425 = 0x7f0901dc;
		@DimenRes public static final int dim1426 = 0x7f0901dd;
		@DimenRes public static final int dim1427 = 0x7f0901de;
		@DimenRes public static final int dim1428 = 0x7f0901df;
		@DimenRes public static final int dim1429 = 0x7f0901e0;
		@DimenRes public static final int dim143 = 0x7f0901e1;
		@DimenRes public static final int dim1430 = 0x7f0901e2;
		@DimenRes public static final int dim1431 = 0x7f0901e3;
		@DimenRes public static final int dim1432 = 0x7f0901e4;
		@DimenRes public static final int dim1433 = 0x7f0901e5;
		@DimenRes public static final int dim1434 = 0x7f0901e6;
		@DimenRes public static final int dim1435 = 0x7f0901e7;
		@DimenRes public static final int dim1436 = 0x7f0901e8;
		@DimenRes public static final int dim1437 = 0x7f0901e9;
		@DimenRes public static final int dim1438 = 0x7f0901ea;
		@DimenRes public static final int dim1439 = 0x7f0901eb;
		@DimenRes public static final int dim144 = 0x7f0901ec;
		@DimenRes public static final int dim1440 = 0x7f0901ed;
		@DimenRes public static final int dim1441 = 0x7f0901ee;
		@DimenRes public static final int dim1442 = 0x7f0901ef;
		@DimenRes public static final int dim1443 = 0x7f0901f0;
		@DimenRes public static final int dim1444 = 0x7f0901f1;
		@DimenRes public static final int dim1445 = 0x7f0901f2;
		@DimenRes public static final int dim1446 = 0x7f0901f3;
		@DimenRes public static final int dim1447 = 0x7f0901f4;
		@DimenRes public static final int dim1448 = 0x7f0901f5;
		@DimenRes public static final int dim1449 = 0x7f0901f6;
		@DimenRes public static final int dim145 = 0x7f0901f7;
		@DimenRes public static final int dim1450 = 0x7f0901f8;
		@DimenRes public static final int dim1451 = 0x7f0901f9;
		@DimenRes public static final int dim1452 = 0x7f0901fa;
		@DimenRes public static final int dim1453 = 0x7f0901fb;
		@DimenRes public static final int dim1454 = 0x7f0901fc;
		@DimenRes public static final int dim1455 = 0x7f0901fd;
		@DimenRes public static final int dim1456 = 0x7f0901fe;
		@DimenRes public static final int dim1457 = 0x7f0901ff;
		@DimenRes public static final int dim1458 = 0x7f090200;
		@DimenRes public static final int dim1459 = 0x7f090201;
		@DimenRes public static final int dim146 = 0x7f090202;
		@DimenRes public static final int dim1460 = 0x7f090203;
		@DimenRes public static final int dim1461 = 0x7f090204;
		@DimenRes public static final int dim1462 = 0x7f090205;
		@DimenRes public static final int dim1463 = 0x7f090206;
		@DimenRes public static final int dim1464 = 0x7f090207;
		@DimenRes public static final int dim1465 = 0x7f090208;
		@DimenRes public static final int dim1466 = 0x7f090209;
		@DimenRes public static final int dim1467 = 0x7f09020a;
		@DimenRes public static final int dim1468 = 0x7f09020b;
		@DimenRes public static final int dim1469 = 0x7f09020c;
		@DimenRes public static final int dim147 = 0x7f09020d;
		@DimenRes public static final int dim1470 = 0x7f09020e;
		@DimenRes public static final int dim1471 = 0x7f09020f;
		@DimenRes public static final int dim1472 = 0x7f090210;
		@DimenRes public static final int dim1473 = 0x7f090211;
		@DimenRes public static final int dim1474 = 0x7f090212;
		@DimenRes public static final int dim1475 = 0x7f090213;
		@DimenRes public static final int dim1476 = 0x7f090214;
		@DimenRes public static final int dim1477 = 0x7f090215;
		@DimenRes public static final int dim1478 = 0x7f090216;
		@DimenRes public static final int dim1479 = 0x7f090217;
		@DimenRes public static final int dim148 = 0x7f090218;
		@DimenRes public static final int dim1480 = 0x7f090219;
		@DimenRes public static final int dim1481 = 0x7f09021a;
		@DimenRes public static final int dim1482 = 0x7f09021b;
		@DimenRes public static final int dim1483 = 0x7f09021c;
		@DimenRes public static final int dim1484 = 0x7f09021d;
		@DimenRes public static final int dim1485 = 0x7f09021e;
		@DimenRes public static final int dim1486 = 0x7f09021f;
		@DimenRes public static final int dim1487 = 0x7f090220;
		@DimenRes public static final int dim1488 = 0x7f090221;
		@DimenRes public static final int dim1489 = 0x7f090222;
		@DimenRes public static final int dim149 = 0x7f090223;
		@DimenRes public static final int dim1490 = 0x7f090224;
		@DimenRes public static final int dim1491 = 0x7f090225;
		@DimenRes public static final int dim1492 = 0x7f090226;
		@DimenRes public static final int dim1493 = 0x7f090227;
		@DimenRes public static final int dim1494 = 0x7f090228;
		@DimenRes public static final int dim1495 = 0x7f090229;
		@DimenRes public static final int dim1496 = 0x7f09022a;
		@DimenRes public static final int dim1497 = 0x7f09022b;
		@DimenRes public static final int dim1498 = 0x7f09022c;
		@DimenRes public static final int dim1499 = 0x7f09022d;
		/**
		 * The same rule places dim15 at 0x7f09022e, between dim1499 and dim150.
		 */
		@DimenRes public static final int dim15 = 0x7f09022e;
		@DimenRes public static final int dim150 = 0x7f09022f;
		@DimenRes public static final int dim1500 = 0x7f090230;
		@DimenRes public static final int dim1501 = 0x7f090231;
		@DimenRes public static final int dim1502 = 0x7f090232;
		@DimenRes public static final int dim1503 = 0x7f090233;
		@DimenRes public static final int dim1504 = 0x7f090234;
		@DimenRes public static final int dim1505 = 0x7f090235;
		@DimenRes public static final int dim1506 = 0x7f090236;
		@DimenRes public static final int dim1507 = 0x7f090237;
		@DimenRes public static final int dim1508 = 0x7f090238;
		@DimenRes public static final int dim1509 = 0x7f090239;
		@DimenRes public static final int dim151 = 0x7f09023a;
		@DimenRes public static final int dim1510 = 0x7f09023b;
		@DimenRes public static final int dim1511 = 0x7f09023c;
		@DimenRes public static final int dim1512 = 0x7f09023d;
		@DimenRes public static final int dim1513 = 0x7f09023e;
		@DimenRes public static final int dim1514 = 0x7f09023f;
		@DimenRes public static final int dim1515 = 0x7f090240;
		@DimenRes public static final int dim1516 = 0x7f090241;
		@DimenRes public static final int dim1517 = 0x7f090242;
		@DimenRes public static final int dim1518 = 0x7f090243;
		@DimenRes public static final int dim1519 = 0x7f090244;
		@DimenRes public static final int dim152 = 0x7f090245;
		@DimenRes public static final int dim1520 = 0x7f090246;
		@DimenRes public static final int dim1521 = 0x7f090247;
		@DimenRes public static final int dim1522 = 0x7f090248;
		@DimenRes public static final int dim1523 = 0x7f090249;
		@DimenRes public static final int dim1524 = 0x7f09024a;
		@DimenRes public static final int dim1525 = 0x7f09024b;
		@DimenRes public static final int dim1526 = 0x7f09024c;
		@DimenRes public static final int dim1527 = 0x7f09024d;
		@DimenRes public static final int dim1528 = 0x7f09024e;
		@DimenRes public static final int dim1529 = 0x7f09024f;
		@DimenRes public static final int dim153 = 0x7f090250;
		@DimenRes public static final int dim1530 = 0x7f090251;
		@DimenRes public static final int dim1531 = 0x7f090252;
		@DimenRes public static final int dim1532 = 0x7f090253;
		@DimenRes public static final int dim1533 = 0x7f090254;
		@DimenRes public static final int dim1534 = 0x7f090255;
		@DimenRes public static final int dim1535 = 0x7f090256;
		@DimenRes public static final int dim1536 = 0x7f090257;
		@DimenRes public static final int dim1537 = 0x7f090258;
		@DimenRes public static final int dim1538 = 0x7f090259;
		@DimenRes public static final int dim1539 = 0x7f09025a;
		@DimenRes public static final int dim154 = 0x7f09025b;
		@DimenRes public static final int dim1540 = 0x7f09025c;
		@DimenRes public static final int dim1541 = 0x7f09025d;
		@DimenRes public static final int dim1542 = 0x7f09025e;
		@DimenRes public static final int dim1543 = 0x7f09025f;
		@DimenRes public static final int dim1544 = 0x7f090260;
		@DimenRes public static final int dim1545 = 0x7f090261;
		@DimenRes public static final int dim1546 = 0x7f090262;
		@DimenRes public static final int dim1547 = 0x7f090263;
		@DimenRes public static final int dim1548 = 0x7f090264;
		@DimenRes public static final int dim1549 = 0x7f090265;
		@DimenRes public static final int dim155 = 0x7f090266;
		@DimenRes public static final int dim1550 = 0x7f090267;
		@DimenRes public static final int dim1551 = 0x7f090268;
		@DimenRes public static final int dim1552 = 0x7f090269;
		@DimenRes public static final int dim1553 = 0x7f09026a;
		@DimenRes public static final int dim1554 = 0x7f09026b;
		@DimenRes public static final int dim1555 = 0x7f09026c;
		@DimenRes public static final int dim1556 = 0x7f09026d;
		@DimenRes public static final int dim1557 = 0x7f09026e;
		@DimenRes public static final int dim1558 = 0x7f09026f;
		@DimenRes public static final int dim1559 = 0x7f090270;
		@DimenRes public static final int dim156 = 0x7f090271;
		@DimenRes public static final int dim1560 = 0x7f090272;
		@DimenRes public static final int dim1561 = 0x7f090273;
		@DimenRes public static final int dim1562 = 0x7f090274;
		@DimenRes public static final int dim1563 = 0x7f090275;
		@DimenRes public static final int dim1564 = 0x7f090276;
		@DimenRes public static final int dim1565 = 0x7f090277;
		@DimenRes public static final int dim1566 = 0x7f090278;
		@DimenRes public static final int dim1567 = 0x7f090279;
		@DimenRes public static final int dim1568 = 0x7f09027a;
		@DimenRes public static final int dim1569 = 0x7f09027b;
		@DimenRes public static final int dim157 = 0x7f09027c;
		@DimenRes public static final int dim1570 = 0x7f09027d;
		@DimenRes public static final int dim1571 = 0x7f09027e;
		@DimenRes public static final int dim1572 = 0x7f09027f;
		@DimenRes public static final int dim1573 = 0x7f090280;
		@DimenRes public static final int dim1574 = 0x7f090281;
		@DimenRes public static final int dim1575 = 0x7f090282;
		@DimenRes public static final int dim1576 = 0x7f090283;
		@DimenRes public static final int dim1577 = 0x7f090284;
		@DimenRes public static final int dim1578 = 0x7f090285;
		@DimenRes public static final int dim1579 = 0x7f090286;
		@DimenRes public static final int dim158 = 0x7f090287;
		@DimenRes public static final int dim1580 = 0x7f090288;
		@DimenRes public static final int dim1581 = 0x7f090289;
		@DimenRes public static final int dim1582 = 0x7f09028a;
		@DimenRes public static final int dim1583 = 0x7f09028b;
		@DimenRes public static final int dim1584 = 0x7f09028c;
		@DimenRes public static final int dim1585 = 0x7f09028d;
		@DimenRes public static final int dim1586 = 0x7f09028e;
		@DimenRes public static final int dim1587 = 0x7f09028f;
		@DimenRes public static final int dim1588 = 0x7f090290;
		@DimenRes public static final int dim1589 = 0x7f090291;
		@DimenRes public static final int dim159 = 0x7f090292;
		@DimenRes public static final int dim1590 = 0x7f090293;
		@DimenRes public static final int dim1591 = 0x7f090294;
		@DimenRes public static final int dim1592 = 0x7f090295;
		@DimenRes public static final int dim1593 = 0x7f090296;
		@DimenRes public static final int dim1594 = 0x7f090297;
		@DimenRes public static final int dim1595 = 0x7f090298;
		@DimenRes public static final int dim1596 = 0x7f090299;
		@DimenRes public static final int dim1597 = 0x7f09029a;
		@DimenRes public static final int dim1598 = 0x7f09029b;
		@DimenRes public static final int dim1599 = 0x7f09029c;
		/**
		 * The same rule places dim16 at 0x7f09029d, between dim1599 and dim160.
		 */
		@DimenRes public static final int dim16 = 0x7f09029d;
		@DimenRes public static final int dim160 = 0x7f09029e;
		@DimenRes public static final int dim1600 = 0x7f09029f;
		@DimenRes public static final int dim1601 = 0x7f0902a0;
		@DimenRes public static final int dim1602 = 0x7f0902a1;
		@DimenRes public static final int dim1603 = 0x7f0902a2;
		@DimenRes public static final int dim1604 = 0x7f0902a3;
		@DimenRes public static final int dim1605 = 0x7f0902a4;
		@DimenRes public static final int dim1606 = 0x7f0902a5;
		@DimenRes public static final int dim1607 = 0x7f0902a6;
		@DimenRes public static final int dim1608 = 0x7f0902a7;
		@DimenRes public static final int dim1609 = 0x7f0902a8;
		@DimenRes public static final int dim161 = 0x7f0902a9;
		@DimenRes public static final int dim1610 = 0x7f0902aa;
		@DimenRes public static final int dim1611 = 0x7f0902ab;
		@DimenRes public static final int dim1612 = 0x7f0902ac;
		@DimenRes public static final int dim1613 = 0x7f0902ad;
		@DimenRes public static final int dim1614 = 0x7f0902ae;
		@DimenRes public static final int dim1615 = 0x7f0902af;
		@DimenRes public static final int dim1616 = 0x7f0902b0;
		@DimenRes public static final int dim1617 = 0x7f0902b1;
		@DimenRes public static final int dim1618 = 0x7f0902b2;
		@DimenRes public static final int dim1619 = 0x7f0902b3;
		@DimenRes public static final int dim162 = 0x7f0902b4;
		@DimenRes public static final int dim1620 = 0x7f0902b5;
		@DimenRes public static final int dim1621 = 0x7f0902b6;
		@DimenRes public static final int dim1622 = 0x7f0902b7;
		@DimenRes public static final int dim1623 = 0x7f0902b8;
		@DimenRes public static final int dim1624 = 0x7f0902b9;
		@DimenRes public static final int dim1625 = 0x7f0902ba;
		@DimenRes public static final int dim1626 = 0x7f0902bb;
		@DimenRes public static final int dim1627 = 0x7f0902bc;
		@DimenRes public static final int dim1628 = 0x7f0902bd;
		@DimenRes public static final int dim1629 = 0x7f0902be;
		@DimenRes public static final int dim163 = 0x7f0902bf;
		@DimenRes public static final int dim1630 = 0x7f0902c0;
		@DimenRes public static final int dim1631 = 0x7f0902c1;
		@DimenRes public static final int dim1632 = 0x7f0902c2;
		@DimenRes public static final int dim1633 = 0x7f0902c3;
		@DimenRes public static final int dim1634 = 0x7f0902c4;
		@DimenRes public static final int dim1635 = 0x7f0902c5;
		@DimenRes public static final int dim1636 = 0x7f0902c6;
		@DimenRes public static final int dim1637 = 0x7f0902c7;
		@DimenRes public static final int dim1638 = 0x7f0902c8;
		@DimenRes public static final int dim1639 = 0x7f0902c9;
		@DimenRes public static final int dim164 = 0x7f0902ca;
		@DimenRes public static final int dim1640 = 0x7f0902cb;
		/**
		 * This entry has the highest id in the class, 0x7f0902cc. Any entry added after it in this
		 * order would take the next id in the run, 0x7f0902cd.
		 */
		@DimenRes public static final int dim1641 = 0x7f0902cc;
	}
}
