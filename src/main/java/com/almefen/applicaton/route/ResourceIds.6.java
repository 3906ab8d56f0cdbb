package com.almefen.applicaton.route;

import androidx.annotation.q;
import androidx.annotation.w;

/**
 * ResourceIds holds only int constants, split into two nested blocks, and has no methods. Each
 * field is a static final int with a constant initializer, so javac copies its value into every
 * class that reads it. After changing a number here, callers keep the old value until they are
 * recompiled.
 */
public final class ResourceIds {
	
    /**
     * FirstIdBlock has 340 fields and covers every integer from 1609 to 1948 exactly once. Each
     * field is named VALUE_ plus its own value, and Java rejects two fields with the same name. So
     * 340 distinct values in a range 340 wide (1948 - 1609 + 1) leave no gap. Adding or removing a
     * field breaks that run.
     */
    public final static class FirstIdBlock {
    	
    	@w
    	public final static int VALUE_1635 = 1635;

    	@w
    	public final static int VALUE_1687 = 1687;

    	@w
    	public final static int VALUE_1740 = 1740;

    	@w
    	public final static int VALUE_1793 = 1793;

    	@w
    	public final static int VALUE_1846 = 1846;

    	@w
    	public final static int VALUE_1899 = 1899;

    	@w
    	public final static int VALUE_1636 = 1636;

    	@w
    	public final static int VALUE_1688 = 1688;

    	@w
    	public final static int VALUE_1741 = 1741;

    	@w
    	public final static int VALUE_1794 = 1794;

    	@w
    	public final static int VALUE_1847 = 1847;

    	@w
    	public final static int VALUE_1900 = 1900;

    	@w
    	public final static int VALUE_1637 = 1637;

    	@w
    	public final static int VALUE_1689 = 1689;

    	@w
    	public final static int VALUE_1742 = 1742;

    	@w
    	public final static int VALUE_1795 = 1795;

    	@w
    	public final static int VALUE_1848 = 1848;

    	@w
    	public final static int VALUE_1901 = 1901;

    	@w
    	public final static int VALUE_1638 = 1638;

    	@w
    	public final static int VALUE_1690 = 1690;

    	@w
    	public final static int VALUE_1743 = 1743;

    	@w
    	public final static int VALUE_1796 = 1796;

    	@w
    	public final static int VALUE_1849 = 1849;

    	@w
    	public final static int VALUE_1902 = 1902;

    	@w
    	public final static int VALUE_1639 = 1639;

    	@w
    	public final static int VALUE_1691 = 1691;

    	@w
    	public final static int VALUE_1744 = 1744;

    	@w
    	public final static int VALUE_1797 = 1797;

    	@w
    	public final static int VALUE_1850 = 1850;

    	@w
    	public final static int VALUE_1903 = 1903;

    	@w
    	public final static int VALUE_1640 = 1640;

    	@w
    	public final static int VALUE_1692 = 1692;

    	@w
    	public final static int VALUE_1745 = 1745;

    	@w
    	public final static int VALUE_1798 = 1798;

    	@w
    	public final static int VALUE_1851 = 1851;

    	@w
    	public final static int VALUE_1904 = 1904;

    	@w
    	public final static int VALUE_1641 = 1641;

    	@w
    	public final static int VALUE_1693 = 1693;

    	@w
    	public final static int VALUE_1746 = 1746;

    	@w
    	public final static int VALUE_1799 = 1799;

    	@w
    	public final static int VALUE_1852 = 1852;

    	@w
    	public final static int VALUE_1905 = 1905;

    	@w
    	public final static int VALUE_1642 = 1642;

    	@w
    	public final static int VALUE_1694 = 1694;

    	@w
    	public final static int VALUE_1747 = 1747;

    	@w
    	public final static int VALUE_1800 = 1800;

    	@w
    	public final static int VALUE_1853 = 1853;

    	@w
    	public final static int VALUE_1906 = 1906;

    	@w
    	public final static int VALUE_1643 = 1643;

    	@w
    	public final static int VALUE_1695 = 1695;

    	@w
    	public final static int VALUE_1748 = 1748;

    	@w
    	public final static int VALUE_1801 = 1801;

    	@w
    	public final static int VALUE_1854 = 1854;

    	@w
    	public final static int VALUE_1907 = 1907;

    	@w
    	public final static int VALUE_1644 = 1644;

    	@w
    	public final static int VALUE_1696 = 1696;

    	@w
    	public final static int VALUE_1749 = 1749;

    	@w
    	public final static int VALUE_1802 = 1802;

    	@w
    	public final static int VALUE_1855 = 1855;

    	@w
    	public final static int VALUE_1908 = 1908;

    	@w
    	public final static int VALUE_1645 = 1645;

    	@w
    	public final static int VALUE_1697 = 1697;

    	@w
    	public final static int VALUE_1750 = 1750;

    	@w
    	public final static int VALUE_1803 = 1803;

    	@w
    	public final static int VALUE_1856 = 1856;

    	@w
    	public final static int VALUE_1909 = 1909;

    	@w
    	public final static int VALUE_1646 = 1646;

    	@w
    	public final static int VALUE_1698 = 1698;

    	@w
    	public final static int VALUE_1751 = 1751;

    	@w
    	public final static int VALUE_1804 = 1804;

    	@w
    	public final static int VALUE_1857 = 1857;

    	@w
    	public final static int VALUE_1910 = 1910;

    	@w
    	public final static int VALUE_1647 = 1647;

    	@w
    	public final static int VALUE_1699 = 1699;

    	@w
    	public final static int VALUE_1752 = 1752;

    	@w
    	public final static int VALUE_1805 = 1805;

    	@w
    	public final static int VALUE_1858 = 1858;

    	@w
    	public final static int VALUE_1911 = 1911;

    	@w
    	public final static int VALUE_1648 = 1648;

    	@w
    	public final static int VALUE_1700 = 1700;

    	@w
    	public final static int VALUE_1753 = 1753;

    	@w
    	public final static int VALUE_1806 = 1806;

    	@w
    	public final static int VALUE_1859 = 1859;

    	@w
    	public final static int VALUE_1912 = 1912;

    	@w
    	public final static int VALUE_1649 = 1649;

    	@w
    	public final static int VALUE_1701 = 1701;

    	@w
    	public final static int VALUE_1754 = 1754;

    	@w
    	public final static int VALUE_1807 = 1807;

    	@w
    	public final static int VALUE_1860 = 1860;

    	@w
    	public final static int VALUE_1913 = 1913;

    	@w
    	public final static int VALUE_1650 = 1650;

    	@w
    	public final static int VALUE_1702 = 1702;

    	@w
    	public final static int VALUE_1755 = 1755;

    	@w
    	public final static int VALUE_1808 = 1808;

    	@w
    	public final static int VALUE_1861 = 1861;

    	@w
    	public final static int VALUE_1914 = 1914;

    	@w
    	public final static int VALUE_1651 = 1651;

    	@w
    	public final static int VALUE_1703 = 1703;

    	@w
    	public final static int VALUE_1756 = 1756;

    	@w
    	public final static int VALUE_1809 = 1809;

    	@w
    	public final static int VALUE_1862 = 1862;

    	@w
    	public final static int VALUE_1915 = 1915;

    	@w
    	public final static int VALUE_1652 = 1652;

    	@w
    	public final static int VALUE_1704 = 1704;

    	@w
    	public final static int VALUE_1757 = 1757;

    	@w
    	public final static int VALUE_1810 = 1810;

    	@w
    	public final static int VALUE_1863 = 1863;

    	@w
    	public final static int VALUE_1916 = 1916;

    	@w
    	public final static int VALUE_1653 = 1653;

    	@w
    	public final static int VALUE_1705 = 1705;

    	@w
    	public final static int VALUE_1758 = 1758;

    	@w
    	public final static int VALUE_1811 = 1811;

    	@w
    	public final static int VALUE_1864 = 1864;

    	@w
    	public final static int VALUE_1917 = 1917;

    	@w
    	public final static int VALUE_1654 = 1654;

    	@w
    	public final static int VALUE_1706 = 1706;

    	@w
    	public final static int VALUE_1759 = 1759;

    	@w
    	public final static int VALUE_1812 = 1812;

    	@w
    	public final static int VALUE_1865 = 1865;

    	@w
    	public final static int VALUE_1918 = 1918;

    	@w
    	public final static int VALUE_1655 = 1655;

    	@w
    	public final static int VALUE_1707 = 1707;

    	@w
    	public final static int VALUE_1760 = 1760;

    	@w
    	public final static int VALUE_1813 = 1813;

    	@w
    	public final static int VALUE_1866 = 1866;

    	@w
    	public final static int VALUE_1919 = 1919;

    	@w
    	public final static int VALUE_1656 = 1656;

    	@w
    	public final static int VALUE_1708 = 1708;

    	@w
    	public final static int VALUE_1761 = 1761;

    	@w
    	public final static int VALUE_1814 = 1814;

    	@w
    	public final static int VALUE_1867 = 1867;

    	@w
    	public final static int VALUE_1920 = 1920;

    	@w
    	public final static int VALUE_1657 = 1657;

    	@w
    	public final static int VALUE_1709 = 1709;

    	@w
    	public final static int VALUE_1762 = 1762;

    	@w
    	public final static int VALUE_1815 = 1815;

    	@w
    	public final static int VALUE_1868 = 1868;

    	@w
    	public final static int VALUE_1921 = 1921;

    	@w
    	public final static int VALUE_1658 = 1658;

    	@w
    	public final static int VALUE_1710 = 1710;

    	@w
    	public final static int VALUE_1763 = 1763;

    	@w
    	public final static int VALUE_1816 = 1816;

    	@w
    	public final static int VALUE_1869 = 1869;

    	@w
    	public final static int VALUE_1922 = 1922;

    	@w
    	public final static int VALUE_1659 = 1659;

    	@w
    	public final static int VALUE_1711 = 1711;

    	@w
    	public final static int VALUE_1764 = 1764;

    	@w
    	public final static int VALUE_1817 = 1817;

    	@w
    	public final static int VALUE_1870 = 1870;

    	@w
    	public final static int VALUE_1923 = 1923;

    	@w
    	public final static int VALUE_1660 = 1660;

    	@w
    	public final static int VALUE_1712 = 1712;

    	@w
    	public final static int VALUE_1765 = 1765;

    	@w
    	public final static int VALUE_1818 = 1818;

    	@w
    	public final static int VALUE_1871 = 1871;

    	@w
    	public final static int VALUE_1924 = 1924;

    	/**
    	 * This row has five entries, not six. It continues the columns of the row above by one
    	 * (1712 to 1713, and so on up to 1924 to 1925). Its would-be first entry, 1661, is
    	 * declared in the next row.
    	 */
    	@w
    	public final static int VALUE_1713 = 1713;

    	@w
    	public final static int VALUE_1766 = 1766;

    	@w
    	public final static int VALUE_1819 = 1819;

    	@w
    	public final static int VALUE_1872 = 1872;

    	@w
    	public final static int VALUE_1925 = 1925;

    	/**
    	 * From here each row has seven entries, and the first column runs from 1609, the lowest
    	 * value in this block. The values 1609 to 1634 appear only in this lower part of the
    	 * block.
    	 */
    	@w
    	public final static int VALUE_1609 = 1609;

    	@w
    	public final static int VALUE_1661 = 1661;

    	@w
    	public final static int VALUE_1714 = 1714;

    	@w
    	public final static int VALUE_1767 = 1767;

    	@w
    	public final static int VALUE_1820 = 1820;

    	@w
    	public final static int VALUE_1873 = 1873;

    	@w
    	public final static int VALUE_1926 = 1926;

    	@w
    	public final static int VALUE_1610 = 1610;

    	@w
    	public final static int VALUE_1662 = 1662;

    	@w
    	public final static int VALUE_1715 = 1715;

    	@w
    	public final static int VALUE_1768 = 1768;

    	@w
    	public final static int VALUE_1821 = 1821;

    	@w
    	public final static int VALUE_1874 = 1874;

    	@w
    	public final static int VALUE_1927 = 1927;

    	@w
    	public final static int VALUE_1611 = 1611;

    	@w
    	public final static int VALUE_1663 = 1663;

    	@w
    	public final static int VALUE_1716 = 1716;

    	@w
    	public final static int VALUE_1769 = 1769;

    	@w
    	public final static int VALUE_1822 = 1822;

    	@w
    	public final static int VALUE_1875 = 1875;

    	@w
    	public final static int VALUE_1928 = 1928;

    	@w
    	public final static int VALUE_1612 = 1612;

    	@w
    	public final static int VALUE_1664 = 1664;

    	@w
    	public final static int VALUE_1717 = 1717;

    	@w
    	public final static int VALUE_1770 = 1770;

    	@w
    	public final static int VALUE_1823 = 1823;

    	@w
    	public final static int VALUE_1876 = 1876;

    	@w
    	public final static int VALUE_1929 = 1929;

    	@w
    	public final static int VALUE_1613 = 1613;

    	@w
    	public final static int VALUE_1665 = 1665;

    	@w
    	public final static int VALUE_1718 = 1718;

    	@w
    	public final static int VALUE_1771 = 1771;

    	@w
    	public final static int VALUE_1824 = 1824;

    	@w
    	public final static int VALUE_1877 = 1877;

    	@w
    	public final static int VALUE_1930 = 1930;

    	@w
    	public final static int VALUE_1614 = 1614;

    	@w
    	public final static int VALUE_1666 = 1666;

    	@w
    	public final static int VALUE_1719 = 1719;

    	@w
    	public final static int VALUE_1772 = 1772;

    	@w
    	public final static int VALUE_1825 = 1825;

    	@w
    	public final static int VALUE_1878 = 1878;

    	@w
    	public final static int VALUE_1931 = 1931;

    	@w
    	public final static int VALUE_1615 = 1615;

    	@w
    	public final static int VALUE_1667 = 1667;

    	@w
    	public final static int VALUE_1720 = 1720;

    	@w
    	public final static int VALUE_1773 = 1773;

    	@w
    	public final static int VALUE_1826 = 1826;

    	@w
    	public final static int VALUE_1879 = 1879;

    	@w
    	public final static int VALUE_1932 = 1932;

    	@w
    	public final static int VALUE_1616 = 1616;

    	@w
    	public final static int VALUE_1668 = 1668;

    	@w
    	public final static int VALUE_1721 = 1721;

    	@w
    	public final static int VALUE_1774 = 1774;

    	@w
    	public final static int VALUE_1827 = 1827;

    	@w
    	public final static int VALUE_1880 = 1880;

    	@w
    	public final static int VALUE_1933 = 1933;

    	@w
    	public final static int VALUE_1617 = 1617;

    	@w
    	public final static int VALUE_1669 = 1669;

    	@w
    	public final static int VALUE_1722 = 1722;

    	@w
    	public final static int VALUE_1775 = 1775;

    	@w
    	public final static int VALUE_1828 = 1828;

    	@w
    	public final static int VALUE_1881 = 1881;

    	@w
    	public final static int VALUE_1934 = 1934;

    	@w
    	public final static int VALUE_1618 = 1618;

    	@w
    	public final static int VALUE_1670 = 1670;

    	@w
    	public final static int VALUE_1723 = 1723;

    	@w
    	public final static int VALUE_1776 = 1776;

    	@w
    	public final static int VALUE_1829 = 1829;

    	@w
    	public final static int VALUE_1882 = 1882;

    	@w
    	public final static int VALUE_1935 = 1935;

    	@w
    	public final static int VALUE_1619 = 1619;

    	@w
    	public final static int VALUE_1671 = 1671;

    	@w
    	public final static int VALUE_1724 = 1724;

    	@w
    	public final static int VALUE_1777 = 1777;

    	@w
    	public final static int VALUE_1830 = 1830;

    	@w
    	public final static int VALUE_1883 = 1883;

    	@w
    	public final static int VALUE_1936 = 1936;

    	@w
    	public final static int VALUE_1620 = 1620;

    	@w
    	public final static int VALUE_1672 = 1672;

    	@w
    	public final static int VALUE_1725 = 1725;

    	@w
    	public final static int VALUE_1778 = 1778;

    	@w
    	public final static int VALUE_1831 = 1831;

    	@w
    	public final static int VALUE_1884 = 1884;

    	@w
    	public final static int VALUE_1937 = 1937;

    	@w
    	public final static int VALUE_1621 = 1621;

    	@w
    	public final static int VALUE_1673 = 1673;

    	@w
    	public final static int VALUE_1726 = 1726;

    	@w
    	public final static int VALUE_1779 = 1779;

    	@w
    	public final static int VALUE_1832 = 1832;

    	@w
    	public final static int VALUE_1885 = 1885;

    	@w
    	public final static int VALUE_1938 = 1938;

    	@w
    	public final static int VALUE_1622 = 1622;

    	@w
    	public final static int VALUE_1674 = 1674;

    	@w
    	public final static int VALUE_1727 = 1727;

    	@w
    	public final static int VALUE_1780 = 1780;

    	@w
    	public final static int VALUE_1833 = 1833;

    	@w
    	public final static int VALUE_1886 = 1886;

    	@w
    	public final static int VALUE_1939 = 1939;

    	@w
    	public final static int VALUE_1623 = 1623;

    	@w
    	public final static int VALUE_1675 = 1675;

    	@w
    	public final static int VALUE_1728 = 1728;

    	@w
    	public final static int VALUE_1781 = 1781;

    	@w
    	public final static int VALUE_1834 = 1834;

    	@w
    	public final static int VALUE_1887 = 1887;

    	@w
    	public final static int VALUE_1940 = 1940;

    	@w
    	public final static int VALUE_1624 = 1624;

    	@w
    	public final static int VALUE_1676 = 1676;

    	@w
    	public final static int VALUE_1729 = 1729;

    	@w
    	public final static int VALUE_1782 = 1782;

    	@w
    	public final static int VALUE_1835 = 1835;

    	@w
    	public final static int VALUE_1888 = 1888;

    	@w
    	public final static int VALUE_1941 = 1941;

    	@w
    	public final static int VALUE_1625 = 1625;

    	@w
    	public final static int VALUE_1677 = 1677;

    	@w
    	public final static int VALUE_1730 = 1730;

    	@w
    	public final static int VALUE_1783 = 1783;

    	@w
    	public final static int VALUE_1836 = 1836;

    	@w
    	public final static int VALUE_1889 = 1889;

    	@w
    	public final static int VALUE_1942 = 1942;

    	@w
    	public final static int VALUE_1626 = 1626;

    	@w
    	public final static int VALUE_1678 = 1678;

    	@w
    	public final static int VALUE_1731 = 1731;

    	@w
    	public final static int VALUE_1784 = 1784;

    	@w
    	public final static int VALUE_1837 = 1837;

    	@w
    	public final static int VALUE_1890 = 1890;

    	@w
    	public final static int VALUE_1943 = 1943;

    	@w
    	public final static int VALUE_1627 = 1627;

    	@w
    	public final static int VALUE_1679 = 1679;

    	@w
    	public final static int VALUE_1732 = 1732;

    	@w
    	public final static int VALUE_1785 = 1785;

    	@w
    	public final static int VALUE_1838 = 1838;

    	@w
    	public final static int VALUE_1891 = 1891;

    	@w
    	public final static int VALUE_1944 = 1944;

    	@w
    	public final static int VALUE_1628 = 1628;

    	@w
    	public final static int VALUE_1680 = 1680;

    	@w
    	public final static int VALUE_1733 = 1733;

    	@w
    	public final static int VALUE_1786 = 1786;

    	@w
    	public final static int VALUE_1839 = 1839;

    	@w
    	public final static int VALUE_1892 = 1892;

    	@w
    	public final static int VALUE_1945 = 1945;

    	@w
    	public final static int VALUE_1629 = 1629;

    	@w
    	public final static int VALUE_1681 = 1681;

    	@w
    	public final static int VALUE_1734 = 1734;

    	@w
    	public final static int VALUE_1787 = 1787;

    	@w
    	public final static int VALUE_1840 = 1840;

    	@w
    	public final static int VALUE_1893 = 1893;

    	@w
    	public final static int VALUE_1946 = 1946;

    	@w
    	public final static int VALUE_1630 = 1630;

    	@w
    	public final static int VALUE_1682 = 1682;

    	@w
    	public final static int VALUE_1735 = 1735;

    	@w
    	public final static int VALUE_1788 = 1788;

    	@w
    	public final static int VALUE_1841 = 1841;

    	@w
    	public final static int VALUE_1894 = 1894;

    	@w
    	public final static int VALUE_1947 = 1947;

    	@w
    	public final static int VALUE_1631 = 1631;

    	@w
    	public final static int VALUE_1683 = 1683;

    	@w
    	public final static int VALUE_1736 = 1736;

    	@w
    	public final static int VALUE_1789 = 1789;

    	@w
    	public final static int VALUE_1842 = 1842;

    	@w
    	public final static int VALUE_1895 = 1895;

    	/**
    	 * 1948 is the highest value in FirstIdBlock.
    	 */
    	@w
    	public final static int VALUE_1948 = 1948;

    	/**
    	 * This row and the two after it have six entries, because the next value in the last
    	 * column would be 1896 + 53 = 1949. That lies above the top of the range.
    	 */
    	@w
    	public final static int VALUE_1632 = 1632;

    	@w
    	public final static int VALUE_1684 = 1684;

    	@w
    	public final static int VALUE_1737 = 1737;

    	@w
    	public final static int VALUE_1790 = 1790;

    	@w
    	public final static int VALUE_1843 = 1843;

    	@w
    	public final static int VALUE_1896 = 1896;

    	@w
    	public final static int VALUE_1633 = 1633;

    	@w
    	public final static int VALUE_1685 = 1685;

    	@w
    	public final static int VALUE_1738 = 1738;

    	@w
    	public final static int VALUE_1791 = 1791;

    	@w
    	public final static int VALUE_1844 = 1844;

    	@w
    	public final static int VALUE_1897 = 1897;

    	@w
    	public final static int VALUE_1634 = 1634;

    	@w
    	public final static int VALUE_1686 = 1686;

    	@w
    	public final static int VALUE_1739 = 1739;

    	@w
    	public final static int VALUE_1792 = 1792;

    	@w
    	public final static int VALUE_1845 = 1845;

    	/**
    	 * This is the last field declared in the block, but it is not the highest value. Nothing
    	 * depends on the declaration order, because each constant is read by name.
    	 */
    	@w
    	public final static int VALUE_1898 = 1898;
    }

    /**
     * SecondIdBlock has 138 fields and covers every integer from 1471 to 1608 exactly once, for
     * the same reason as the first block (1608 - 1471 + 1 = 138). Its top value, 1608, sits one
     * below FirstIdBlock's bottom value, 1609. So the two blocks share no value and together cover
     * 1471 to 1948, which is 478 values (138 + 340). A value moved between blocks must be removed
     * from the other block, or the two blocks would overlap.
     */
    public final static class SecondIdBlock {
    	
    	@q
    	public final static int VALUE_1497 = 1497;

    	@q
    	public final static int VALUE_1549 = 1549;

    	@q
    	public final static int VALUE_1602 = 1602;

    	@q
    	public final static int VALUE_1498 = 1498;

    	@q
    	public final static int VALUE_1550 = 1550;

    	@q
    	public final static int VALUE_1603 = 1603;

    	@q
    	public final static int VALUE_1499 = 1499;

    	@q
    	public final static int VALUE_1551 = 1551;

    	@q
    	public final static int VALUE_1604 = 1604;

    	@q
    	public final static int VALUE_1500 = 1500;

    	@q
    	public final static int VALUE_1552 = 1552;

    	@q
    	public final static int VALUE_1605 = 1605;

    	@q
    	public final static int VALUE_1501 = 1501;

    	@q
    	public final static int VALUE_1553 = 1553;

    	@q
    	public final static int VALUE_1606 = 1606;

    	@q
    	public final static int VALUE_1502 = 1502;

    	@q
    	public final static int VALUE_1554 = 1554;

    	@q
    	public final static int VALUE_1607 = 1607;

    	@q
    	public final static int VALUE_1503 = 1503;

    	@q
    	public final static int VALUE_1555 = 1555;

    	/**
    	 * 1608 is the highest value in SecondIdBlock. It ends the last full triple before the rows
    	 * change shape.
    	 */
    	@q
    	public final static int VALUE_1608 = 1608;

    	/**
    	 * From here the rows are pairs. A third entry would be 1504 + 105 = 1609 or higher, and
    	 * those values belong to FirstIdBlock.
    	 */
    	@q
    	public final static int VALUE_1504 = 1504;

    	@q
    	public final static int VALUE_1556 = 1556;

    	@q
    	public final static int VALUE_1505 = 1505;

    	@q
    	public final static int VALUE_1557 = 1557;

    	@q
    	public final static int VALUE_1506 = 1506;

    	@q
    	public final static int VALUE_1558 = 1558;

    	@q
    	public final static int VALUE_1507 = 1507;

    	@q
    	public final static int VALUE_1559 = 1559;

    	@q
    	public final static int VALUE_1508 = 1508;

    	@q
    	public final static int VALUE_1560 = 1560;

    	@q
    	public final static int VALUE_1509 = 1509;

    	@q
    	public final static int VALUE_1561 = 1561;

    	@q
    	public final static int VALUE_1510 = 1510;

    	@q
    	public final static int VALUE_1562 = 1562;

    	@q
    	public final static int VALUE_1511 = 1511;

    	@q
    	public final static int VALUE_1563 = 1563;

    	@q
    	public final static int VALUE_1512 = 1512;

    	@q
    	public final static int VALUE_1564 = 1564;

    	@q
    	public final static int VALUE_1513 = 1513;

    	@q
    	public final static int VALUE_1565 = 1565;

    	@q
    	public final static int VALUE_1514 = 1514;

    	@q
    	public final static int VALUE_1566 = 1566;

    	@q
    	public final static int VALUE_1515 = 1515;

    	@q
    	public final static int VALUE_1567 = 1567;

    	@q
    	public final static int VALUE_1516 = 1516;

    	@q
    	public final static int VALUE_1568 = 1568;

    	@q
    	public final static int VALUE_1517 = 1517;

    	@q
    	public final static int VALUE_1569 = 1569;

    	@q
    	public final static int VALUE_1518 = 1518;

    	@q
    	public final static int VALUE_1570 = 1570;

    	@q
    	public final static int VALUE_1519 = 1519;

    	@q
    	public final static int VALUE_1571 = 1571;

    	@q
    	public final static int VALUE_1520 = 1520;

    	@q
    	public final static int VALUE_1572 = 1572;

    	@q
    	public final static int VALUE_1521 = 1521;

    	@q
    	public final static int VALUE_1573 = 1573;

    	@q
    	public final static int VALUE_1522 = 1522;

    	@q
    	public final static int VALUE_1574 = 1574;

    	/**
    	 * 1575 stands alone in its row. It follows the last pair, which ends at 1574, and the
    	 * triples that follow start their third column at 1576.
    	 */
    	@q
    	public final static int VALUE_1575 = 1575;

    	/**
    	 * 1471 is the lowest value across both blocks. The triples from here run up to 1496, 1548,
    	 * 1601.
    	 */
    	@q
    	public final static int VALUE_1471 = 1471;

    	@q
    	public final static int VALUE_1523 = 1523;

    	@q
    	public final static int VALUE_1576 = 1576;

    	@q
    	public final static int VALUE_1472 = 1472;

    	@q
    	public final static int VALUE_1524 = 1524;

    	@q
    	public final static int VALUE_1577 = 1577;

    	@q
    	public final static int VALUE_1473 = 1473;

    	@q
    	public final static int VALUE_1525 = 1525;

    	@q
    	public final static int VALUE_1578 = 1578;

    	@q
    	public final static int VALUE_1474 = 1474;

    	@q
    	public final static int VALUE_1526 = 1526;

    	@q
    	public final static int VALUE_1579 = 1579;

    	@q
    	public final static int VALUE_1475 = 1475;

    	@q
    	public final static int VALUE_1527 = 1527;

    	@q
    	public final static int VALUE_1580 = 1580;

    	@q
    	public final static int VALUE_1476 = 1476;

    	@q
    	public final static int VALUE_1528 = 1528;

    	@q
    	public final static int VALUE_1581 = 1581;

    	@q
    	public final static int VALUE_1477 = 1477;

    	@q
    	public final static int VALUE_1529 = 1529;

    	@q
    	public final static int VALUE_1582 = 1582;

    	@q
    	public final static int VALUE_1478 = 1478;

    	@q
    	public final static int VALUE_1530 = 1530;

    	@q
    	public final static int VALUE_1583 = 1583;

    	@q
    	public final static int VALUE_1479 = 1479;

    	@q
    	public final static int VALUE_1531 = 1531;

    	@q
    	public final static int VALUE_1584 = 1584;

    	@q
    	public final static int VALUE_1480 = 1480;

    	@q
    	public final static int VALUE_1532 = 1532;

    	@q
    	public final static int VALUE_1585 = 1585;

    	@q
    	public final static int VALUE_1481 = 1481;

    	@q
    	public final static int VALUE_1533 = 1533;

    	@q
    	public final static int VALUE_1586 = 1586;

    	@q
    	public final static int VALUE_1482 = 1482;

    	@q
    	public final static int VALUE_1534 = 1534;

    	@q
    	public final static int VALUE_1587 = 1587;

    	@q
    	public final static int VALUE_1483 = 1483;

    	@q
    	public final static int VALUE_1535 = 1535;

    	@q
    	public final static int VALUE_1588 = 1588;

    	@q
    	public final static int VALUE_1484 = 1484;

    	@q
    	public final static int VALUE_1536 = 1536;

    	@q
    	public final static int VALUE_1589 = 1589;

    	@q
    	public final static int VALUE_1485 = 1485;

    	@q
    	public final static int VALUE_1537 = 1537;

    	@q
    	public final static int VALUE_1590 = 1590;

    	@q
    	public final static int VALUE_1486 = 1486;

    	@q
    	public final static int VALUE_1538 = 1538;

    	@q
    	public final static int VALUE_1591 = 1591;

    	@q
    	public final static int VALUE_1487 = 1487;

    	@q
    	public final static int VALUE_1539 = 1539;

    	@q
    	public final static int VALUE_1592 = 1592;

    	@q
    	public final static int VALUE_1488 = 1488;

    	@q
    	public final static int VALUE_1540 = 1540;

    	@q
    	public final static int VALUE_1593 = 1593;

    	@q
    	public final static int VALUE_1489 = 1489;

    	@q
    	public final static int VALUE_1541 = 1541;

    	@q
    	public final static int VALUE_1594 = 1594;

    	@q
    	public final static int VALUE_1490 = 1490;

    	@q
    	public final static int VALUE_1542 = 1542;

    	@q
    	public final static int VALUE_1595 = 1595;

    	@q
    	public final static int VALUE_1491 = 1491;

    	@q
    	public final static int VALUE_1543 = 1543;

    	@q
    	public final static int VALUE_1596 = 1596;

    	@q
    	public final static int VALUE_1492 = 1492;

    	@q
    	public final static int VALUE_1544 = 1544;

    	@q
    	public final static int VALUE_1597 = 1597;

    	@q
    	public final static int VALUE_1493 = 1493;

    	@q
    	public final static int VALUE_1545 = 1545;

    	@q
    	public final static int VALUE_1598 = 1598;

    	@q
    	public final static int VALUE_1494 = 1494;

    	@q
    	public final static int VALUE_1546 = 1546;

    	@q
    	public final static int VALUE_1599 = 1599;

    	@q
    	public final static int VALUE_1495 = 1495;

    	@q
    	public final static int VALUE_1547 = 1547;

    	@q
    	public final static int VALUE_1600 = 1600;

    	@q
    	public final static int VALUE_1496 = 1496;

    	@q
    	public final static int VALUE_1548 = 1548;

    	/**
    	 * This is the last field declared, but it is not the highest value. The values 1602 to
    	 * 1608 are declared near the top of the block.
    	 */
    	@q
    	public final static int VALUE_1601 = 1601;
    }
}
