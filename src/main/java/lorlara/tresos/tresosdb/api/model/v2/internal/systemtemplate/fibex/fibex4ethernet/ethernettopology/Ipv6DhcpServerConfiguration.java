/*
 * Maps one IPv6 DHCP server configuration to a row of SYS2_Ipv6DhcpServerConfiguration, which
 * holds five single-valued attributes, plus side-table rows in
 * ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress for its list of DNS server addresses, and
 * keeps its single link to a parent DhcpServerConfiguration. Static dbClassLoad methods run
 * prepared queries, reuse instances already in the PersistentEntityCache and construct missing
 * ones, which then read their own columns through dbLoad. Every setter changes the field and then
 * calls dbSave, which inserts a new row or updates the existing one depending on m_dbId; dbLoad
 * raises m_dbLoop so that those saves are skipped while values are being read. The DNS list and
 * the parent link are loaded lazily on first access, and the generic model* methods route
 * attribute names to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Identity and database binding live in the inherited m_tresosDB and m_dbId fields. A non-negative
 * m_dbId means the row exists, and the DB_SAVE_* flags passed to dbSave decide whether the row,
 * the parent association or both are written.
 */
public class Ipv6DhcpServerConfiguration extends AbstractARObject implements IPersistentEntity, IIpv6DhcpServerConfiguration, IConstants, IModelElementNames {
/**
 * Bit 0x1 records whether defaultLeaseTime holds a value, because a primitive double cannot be
 * null; the String attributes use null as their invalid state instead.
 */
private long m_validMask = 0L;
protected String m_addressRangeLowerBound;
protected String m_addressRangeUpperBound;
protected String m_defaultGateway;
/**
 * Meaningful only while bit 0x1 of m_validMask is set; invalidating clears that bit and leaves the
 * old number in place.
 */
protected double m_defaultLeaseTime;


/**
 * Creates a detached instance with no database; newInstance uses it. Its setters reach dbSave(),
 * which returns at once while m_tresosDB is null, so values stay in memory until dbSave(TresosDB)
 * binds and inserts the entity.
 */
public Ipv6DhcpServerConfiguration() {
}
@Override
public Class<? extends IEntity> getClassType() {
	// The interface type is what callers see, while dbGetType returns the implementation class,
	// which is the key used for the entity cache lookups and its loaded flags below.
	return IIpv6DhcpServerConfiguration.class;
}

@Override
public Class<?> dbGetType() {
	return Ipv6DhcpServerConfiguration.class;
}
@Deprecated
public Ipv6DhcpServerConfiguration(TresosDB tresosDB, long id) {
	// Binds to an existing row id and reads its columns; dbLoad() passes no result set, so dbLoad
	// issues its own single-row query.
	m_tresosDB =tresosDB;
	m_dbId =id;
	dbLoad();
}
@Deprecated
public Ipv6DhcpServerConfiguration(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
	// Reads the columns from the current row of a result set the caller is iterating; attributes
	// must list the column names in the order they follow the ID column.
	m_tresosDB =tresosDB;
	m_dbId =id;
	dbLoad(result,attributes);
}

/* (non-Javadoc)
 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
	// Returning when the database is unchanged avoids rerunning the superclass binding each time
	// nonRecursiveSetDhcpServerConfiguration relinks this entity.
	if (m_tresosDB ==tresosDB) return;
	super.dbSetTresosDB(tresosDB);
}

public static LinkedHashSet<IIpv6DhcpServerConfiguration> dbClassLoadIpv6DhcpServerConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException {
	// Loads every row of the table. The ids-only select means each new instance then runs its own
	// attribute query through the id constructor.
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	PreparedStatement statement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_selectIds");
	// The prepared statement is looked up under its key and built only on first use, so later
	// calls reuse it.
	if(statement == null) {
			statement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_selectIds",accessor.createSelectIds( "SYS2_Ipv6DhcpServerConfiguration", "ID", null, null));
	}
	return dbClassLoadIpv6DhcpServerConfiguration(tresosDB, statement, null, recurse);
}

public static IIpv6DhcpServerConfiguration dbClassLoadIpv6DhcpServerConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

	// Builds a single-row select by ID. A failure to bind the id is queued as an error and yields
	// null, as does an id with no matching row.
	PreparedStatement statement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_selectClassById",accessor.createSelectRowById( "SYS2_Ipv6DhcpServerConfiguration", "ID", null, null));
	try {
		statement.setLong( 1, id);
	} catch( SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
	LinkedHashSet<IIpv6DhcpServerConfiguration> loadedClasses = dbClassLoadIpv6DhcpServerConfiguration(tresosDB, statement, null, recurse);
	// The set keeps query order, so for a by-id query its first element is the entity for that
	// row.
	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}

public static LinkedHashSet<IIpv6DhcpServerConfiguration> dbClassLoadIpv6DhcpServerConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	return dbClassLoadIpv6DhcpServerConfiguration(tresosDB, statement, attributes, recurse, null);
}

public static LinkedHashSet<IIpv6DhcpServerConfiguration> dbClassLoadIpv6DhcpServerConfiguration(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IIpv6DhcpServerConfiguration>> referingIds) {
	// Core loader. Under the accessor lock, each row is mapped to a cached or new entity. Query
	// and SQL errors are queued on the database rather than thrown, and whatever was collected so
	// far is returned.
	LinkedHashSet<IIpv6DhcpServerConfiguration> classes = new LinkedHashSet<IIpv6DhcpServerConfiguration>();
	try {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			ResultSet result = null;
			try {
				result = accessor.executeQuery(statement);
			} catch( TresosDBException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return classes;
			}
			if (result == null) return classes;
			// The column count is read only when pairs are wanted, because the referring id is
			// taken from the last column. For example, a join select returning ID plus one foreign
			// key has 2 columns, so getLong(2) is paired with the entity.
			int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
			while (result.next()) {
				IIpv6DhcpServerConfiguration o = dbClassLoadCreateClassIpv6DhcpServerConfiguration(tresosDB, result, attributes);
				// A row whose entity could not be built is skipped, so the set may be shorter than
				// the row count.
				if (o == null) continue;
				classes.add(o);
				if (referingIds != null) {
					referingIds.add(new Pair<Long, IIpv6DhcpServerConfiguration>(new Long(result.getLong(columns)),o));	
				}
			}
			result.close();
		}
		// Referenced links are loaded after the result set is closed and the lock released. With
		// recurse false, only the entities themselves are returned.
		if (recurse) {
			for (IIpv6DhcpServerConfiguration o : classes) {
				((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		return classes;
	} catch (SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return classes;
	}
}

private static IIpv6DhcpServerConfiguration dbClassLoadCreateClassIpv6DhcpServerConfiguration(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
	try {
		// Column 1 is taken as the entity id in every select this loader is given.
		long id =result.getLong(1);
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A cache hit returns the existing instance unchanged, so at most one object per row is
		// held in a given cache. Only new instances read columns, either by their own query when
		// attributes is null or from this row otherwise.
		IIpv6DhcpServerConfiguration o = (IIpv6DhcpServerConfiguration)accessor.getPersistentEntityCache().getEntity(Ipv6DhcpServerConfiguration.class, id);
		if (o == null) {
			if (attributes == null) {
				o = new Ipv6DhcpServerConfiguration(tresosDB, id);
			} else {
				o = new Ipv6DhcpServerConfiguration(tresosDB, id, result, attributes);
				}
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		}
		return o;
	} catch( SQLException e) {
		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return null;
	}
}
@Override
public boolean dbLoad() throws TresosDBException {
	return dbLoad(null, null);
}
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	// Missing id or database is thrown as an exception rather than queued, unlike the SQL failures
	// below.
	if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		boolean ownQuery =false;
		// When no usable result set is supplied, the five columns are fetched by id. If no row
		// matches, the method returns false and leaves the fields unchanged.
		if (result == null || attributes == null) {
			ownQuery =true;
			PreparedStatement stmnt = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_selectClassSingleAttributes");
			String[] attrs = new String[] {
				"addressRangeLowerBound",
				"addressRangeUpperBound",
				"defaultGateway",
				"defaultLeaseTime",
				"networkMask",
			};
	
			try {
				if( stmnt== null) {
						stmnt= accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_selectClassSingleAttributes", accessor.createSelectRowById( "SYS2_Ipv6DhcpServerConfiguration", "ID", null, attrs));
				}
				// The attribute list is replaced by the statement's own column order, so the index
				// lookups below match the query just run.
				attributes =Arrays.asList(attrs);
				stmnt.setLong( 1, m_dbId);
				result = accessor.executeQuery(stmnt);
				if(! (result !=null && result.next())) {
					return false;
				}
			} catch( SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
			} catch( TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}
		try {
			// With m_dbLoop set, each setter's dbSave returns immediately, so reading values does
			// not write them straight back. The finally block clears the flag even when a read
			// fails.
			m_dbLoop =true;
			// The column index is the position in attributes plus 2: one for JDBC's 1-based
			// columns and one to step over the leading ID column. For example, "defaultLeaseTime"
			// at list index 3 maps to column 5.
			int idx = attributes.indexOf("addressRangeLowerBound")+2;
			// The choice between the setter and the Invalid setter follows the column type that
			// the result set metadata reports for this index.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setAddressRangeLowerBound(result.getString(idx));
			} else {
				setAddressRangeLowerBoundInvalid();
			}
			idx = attributes.indexOf("addressRangeUpperBound")+2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setAddressRangeUpperBound(result.getString(idx));
			} else {
				setAddressRangeUpperBoundInvalid();
			}
			idx = attributes.indexOf("defaultGateway")+2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setDefaultGateway(result.getString(idx));
			} else {
				setDefaultGatewayInvalid();
			}
			idx = attributes.indexOf("defaultLeaseTime")+2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setDefaultLeaseTime(result.getDouble(idx));
			} else {
				setDefaultLeaseTimeInvalid();
			}
			idx = attributes.indexOf("networkMask")+2;
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setNetworkMask(result.getString(idx));
			} else {
				setNetworkMaskInvalid();
			}
			// Only a result set opened here is closed. A caller-supplied one is still being
			// iterated by dbClassLoadIpv6DhcpServerConfiguration, which closes it itself.
			if (ownQuery) result.close();
		} catch( SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		} finally {
			m_dbLoop =false;
		}
		// Dropping the DNS list and custom attributes makes both reload from the database on next
		// access instead of showing stale in-memory values.
		flushDnsServerAddress();
		m_customAttributes =null;
		return true;
	}
}
@Override
public void dbLoadReferenced() throws TresosDBException {
		// The parent link is the only reference this entity holds. Passing false loads it without
		// recursing into the parent's own references.
		dbLoadDhcpServerConfiguration(false);
}

private void dbLoadDnsServerAddresss() throws TresosDBException {
	synchronized (this)
	{
		// A list that is already loaded is kept. A non-persistent entity gets an empty list
		// without any query, so callers can add values before the first save.
		if (m_dnsServerAddresss != null) return;
		if (! dbIsPersistent()) {
			setDnsServerAddresss_(new ArrayList<String>());
			return;
		}
	}
	// The query runs under the accessor lock instead of this object's monitor, which guarded only
	// the check above.
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	synchronized (accessor) {
		PreparedStatement statement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_selectMultiAttributeDnsServerAddress");
		try {
			if(statement == null ) {
				statement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_selectMultiAttributeDnsServerAddress",accessor.createSelectRowById( "ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress", "Ipv6DhcpServerConfiguration_ID", null, "ROWID", new String[] {"dnsServerAddress"}));
			}
			ArrayList<String> v = new ArrayList<String>();
			statement.setLong( 1, m_dbId);
			// Rows are selected by owner id. Column 2 of each row carries the address, and values
			// are appended in the order the query returns them.
			ResultSet result =accessor.executeQuery(statement);
			if(result !=null) {
				while(result.next()) {
					v.add(result.getString(2));
				}
			}
			setDnsServerAddresss_(v);
			result.close();
		} catch( SQLException e) {
			// Failures are queued on the database, not thrown, so callers such as dbSave continue
			// after a failed load.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} catch( TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	}
}
@Override
public void dbSave() throws TresosDBException {
	// This is a no-op for detached or never-saved entities. The first insert needs
	// dbSave(TresosDB), which is why setters on new objects do not touch the database.
	if (m_tresosDB == null || m_dbId < 0L) return;
	dbSave(null, DB_SAVE_BOTH);
}
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
	dbSave(tresosDB,DB_SAVE_BOTH);
}
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// Skipped while dbLoad is copying columns into fields, so loading never triggers writes.
	if (m_dbLoop) return;
	// An entity with a row in one database cannot be saved into a different one.
	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	}
	// Bit 0x2 selects saving the dhcpServerConfiguration association. refs == DB_SAVE_ASSOCIATIONS saves only that
	// association, while 3 also writes this entity's own rows. A value with neither low bit set is
	// rejected.
	if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	// if already persistent and called with a tresosDB, only a save of the backward refs goes on
	if( tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
		return;
	}
	// A null argument means the currently bound database is used; otherwise the entity adopts the
	// given one.
	if (tresosDB ==null) {
		tresosDB =m_tresosDB;
	} else {
		m_tresosDB =tresosDB;
	}
	{
		// The parent must already live in the same database, and this is checked before any
		// transaction is opened.
		IEntity parentEntity =(IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	}
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	// A transaction is opened and committed here only when none is active. Early returns after
	// failed statements skip the commit, so the finally block rolls back the half-written changes
	// in that case.
	boolean hasTransaction =accessor.hasTransaction();
	try {
		if (!hasTransaction) accessor.beginTransaction();
		if( refs == DB_SAVE_ASSOCIATIONS) {
			// An association-only save needs an existing row, because the link is stored against
			// this entity's id.
			if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveDhcpServerConfiguration( DB_SAVE_ASSOCIATIONS);
		} else {
		// For a persistent entity the five columns are updated and the DNS rows rewritten.
		// Otherwise the row is inserted, the new id is read back, and the DNS rows are inserted
		// under it.
		if (m_dbId >=0L) {

			PreparedStatement statement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_updateSingleAttributes");
			try {
				if( statement == null) {
					// Parameters 1 to 5 follow this column list; parameter 6, bound below, is the
					// ID that selects the row.
					statement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_updateSingleAttributes",accessor.createUpdateRow( "SYS2_Ipv6DhcpServerConfiguration", "ID", null, new String[] {
						"addressRangeLowerBound",
						"addressRangeUpperBound",
						"defaultGateway",
						"defaultLeaseTime",
						"networkMask",
					}));
				}
				// An invalid attribute is written as SQL NULL of the column's type, so a later
				// dbLoad maps it back to the invalid state.
				if( isAddressRangeLowerBoundValid()) {
					statement.setString(1, getAddressRangeLowerBound());
				} else {
					statement.setNull(1, Types.VARCHAR);
				}
				if( isAddressRangeUpperBoundValid()) {
					statement.setString(2, getAddressRangeUpperBound());
				} else {
					statement.setNull(2, Types.VARCHAR);
				}
				if( isDefaultGatewayValid()) {
					statement.setString(3, getDefaultGateway());
				} else {
					statement.setNull(3, Types.VARCHAR);
				}
				if( isDefaultLeaseTimeValid()) {
					statement.setDouble(4, getDefaultLeaseTime());
				} else {
					statement.setNull(4, Types.DOUBLE);
				}
				if( isNetworkMaskValid()) {
					statement.setString(5, getNetworkMask());
				} else {
					statement.setNull(5, Types.VARCHAR);
				}
				statement.setLong(6, m_dbId);
				// Exactly one row must change. Any other count is queued as a failed update and
				// the save stops, which leaves its own transaction to the rollback in finally.
				if (accessor.executeUpdate(statement) != 1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Ipv6DhcpServerConfiguration"));
					return;
				}
			} catch( TresosDBException e) {
				
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			

				// The list is loaded before the delete below, because loading it afterwards would
				// read back no rows and the rewrite would then erase every address.
				dbLoadDnsServerAddresss();
				// Addresses are stored by replace-all: every row for this owner is deleted, then
				// each in-memory value is inserted again.
				PreparedStatement removeStatement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_deleteMultiAttributeDnsServerAddress");
				try {
					if( removeStatement ==null ) {
						removeStatement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_deleteMultiAttributeDnsServerAddress", accessor.deleteRowById( "ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress", "Ipv6DhcpServerConfiguration_ID"));
					}
					removeStatement.setLong(1, m_dbId);
					accessor.executeUpdate(removeStatement);
				} catch( TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				PreparedStatement insertStatement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_insertMultiAttributeDnsServerAddress");
				try {
					if(insertStatement ==null) {
						insertStatement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_insertMultiAttributeDnsServerAddress",accessor.createInsertRow("ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress", (String)null, new String[] {
							"Ipv6DhcpServerConfiguration_ID",
							"dnsServerAddress",
						}));
					}
					// One insert per value in list order, so duplicate values produce duplicate
					// rows. The first insert that does not report one changed row stops the save.
					for (String value : getDnsServerAddresss()) {
						insertStatement.setLong(1, m_dbId);
						insertStatement.setString(2, value);
						if (accessor.executeUpdate(insertStatement) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute dnsServerAddress"));
							return;
						}
					}
				} catch( TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			
		} else {
			
			PreparedStatement statement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_insertSingleAttributes");
			try {
				if( statement ==null) {
					statement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_insertSingleAttributes",accessor.createInsertRow( "SYS2_Ipv6DhcpServerConfiguration", (String)null, new String[] {
						"addressRangeLowerBound",
						"addressRangeUpperBound",
						"defaultGateway",
						"defaultLeaseTime",
						"networkMask",
					}));
				}
				if( isAddressRangeLowerBoundValid()) {
					statement.setString(1, getAddressRangeLowerBound());
				} else {
					statement.setNull(1, Types.VARCHAR);
				}
				if( isAddressRangeUpperBoundValid()) {
					statement.setString(2, getAddressRangeUpperBound());
				} else {
					statement.setNull(2, Types.VARCHAR);
				}
				if( isDefaultGatewayValid()) {
					statement.setString(3, getDefaultGateway());
				} else {
					statement.setNull(3, Types.VARCHAR);
				}
				if( isDefaultLeaseTimeValid()) {
					statement.setDouble(4, getDefaultLeaseTime());
				} else {
					statement.setNull(4, Types.DOUBLE);
				}
				if( isNetworkMaskValid()) {
					statement.setString(5, getNetworkMask());
				} else {
					statement.setNull(5, Types.VARCHAR);
				}
				if( accessor.executeUpdate(statement) !=1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
					return;
				}
				// The generated id must be read right after the insert, because the DNS rows,
				// custom attributes and cache registration all key on m_dbId.
				m_dbId =accessor.queryId();
				
			} catch( TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			dbSaveCustomAttributes();
			// Registering in the cache lets the class loaders return this same instance for the
			// new row.
			accessor.getPersistentEntityCache().addEntity(this);
			PreparedStatement addStatement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_insertMultiAttributeDnsServerAddress");
			try {
				if(addStatement ==null) {
					addStatement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_insertMultiAttributeDnsServerAddress",accessor.createInsertRow("ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress", (String)null, new String[] {
						"Ipv6DhcpServerConfiguration_ID",
						"dnsServerAddress",
					}));
				}
				for (String value : getDnsServerAddresss()) {
					addStatement.setLong(1, m_dbId);
					addStatement.setString(2, value);
					if (accessor.executeUpdate(addStatement) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
				}
			} catch( TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
			// The parent association is saved only when refs includes the association bit.
			if ((refs & DB_SAVE_ASSOCIATIONS) != 0) dbSaveDhcpServerConfiguration( DB_SAVE_ASSOCIATIONS);

		}
		}
		if (!hasTransaction) accessor.commitTransaction();
	} catch( SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
	}

}
@Override
public void dbDelete() throws TresosDBException {
	// Deleting an entity that has no row does nothing.
	if (!dbIsPersistent()) return;
	// When a parent is set, clearing it runs nonRecursiveSetDhcpServerConfiguration(null). That
	// first nulls the link and then re-enters dbDelete through dbUnsetDhcpServerConfiguration; the
	// inner call finds no link, deletes the rows and detaches.
	unsetAllDhcpServerConfiguration();

	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) return;
	dbDeleteCustomAttributes();

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction =accessor.hasTransaction();
	try {
		if (!hasTransaction) accessor.beginTransaction();


		// The DNS side-table rows are removed before the main row. Each statement's failure is
		// queued separately, so the second delete is still attempted.
		PreparedStatement statement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_removeMultiAttributeDnsServerAddress");
		try {
			if(statement == null) {
					statement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_removeMultiAttributeDnsServerAddress", accessor.deleteRowById( "ATR2_Ipv6DhcpServerConfiguration_DnsServerAddress", "Ipv6DhcpServerConfiguration_ID"));
			}
			statement.setLong(1, m_dbId);
			accessor.executeUpdate(statement);
		} catch( TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		try {
			PreparedStatement removeStatement = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_removeSingleAttributes");
			if( removeStatement == null) {
				removeStatement = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_removeSingleAttributes",accessor.deleteRowById( "SYS2_Ipv6DhcpServerConfiguration", "ID"));
			}
			removeStatement.setLong(1, m_dbId);
			accessor.executeUpdate(removeStatement);
		} catch( TresosDBException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}


		if (!hasTransaction) accessor.commitTransaction();
	} catch( SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
	}
	// Removing the entity from the cache and setting m_dbId to -1 leaves a detached object; later
	// setters then return from dbSave() without writing.
	accessor.getPersistentEntityCache().removeEntity(this);
	m_tresosDB =null;
	m_dbId = -1L;
}
@Override
public ITresosDBFactory dbGetFactory() {
	return TresosDBFactory.getInstance();
}
/**
 * A null value means the list is not loaded yet; flushDnsServerAddress resets it to this state to
 * force a reload.
 */
protected java.util.List<String> m_dnsServerAddresss = null;
protected String m_networkMask;
/**
 * The parent link, filled for all instances of this type at once by dbLoadDhcpServerConfiguration.
 */
private IDhcpServerConfiguration m_dhcpServerConfiguration = null;
/**
 * Set the attribute addressRangeLowerBound.
 * @param addressRangeLowerBound
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setAddressRangeLowerBound( String addressRangeLowerBound) throws TresosDBException {
	// The value is stored first and then the whole row is saved, so a failed save still leaves the
	// new value in memory.
	m_addressRangeLowerBound=addressRangeLowerBound;
	dbSave();
}

/**
 * @return the attribute addressRangeLowerBound.
 */
@Override
public synchronized String getAddressRangeLowerBound( ) {
	return m_addressRangeLowerBound;
}
/**
 * @return the attribute addressRangeLowerBound
 * @throws TresosDBException if attribute is invalid
 */
@Override
public synchronized String getValidAddressRangeLowerBound() throws TresosDBException {
	// Unlike the plain getter, which returns null for an unset value, this throws.
	if (!isAddressRangeLowerBoundValid()) throw newInvalidQueryException("AddressRangeLowerBound");
	return getAddressRangeLowerBound();
}
/**
 * @return true if the attribute addressRangeLowerBound has been set, otherwise false.
 */
@Override
public synchronized boolean isAddressRangeLowerBoundValid() {
	return m_addressRangeLowerBound != null;
}
/**
 * @return if the attribute is optional, this method will always return true.
 */
@Override
public synchronized boolean isAddressRangeLowerBoundOptional() {
		return true;
}
/**
 * Invalidates the attribute.
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setAddressRangeLowerBoundInvalid() throws TresosDBException {
	// Null is the invalid state, and dbSave writes it as SQL NULL.
	m_addressRangeLowerBound=null;
	dbSave();
}
/**
 * Set the attribute addressRangeUpperBound.
 * @param addressRangeUpperBound
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setAddressRangeUpperBound( String addressRangeUpperBound) throws TresosDBException {
	// Stored and then saved like the other single attributes; during dbLoad the save is skipped.
	m_addressRangeUpperBound=addressRangeUpperBound;
	dbSave();
}

/**
 * @return the attribute addressRangeUpperBound.
 */
@Override
public synchronized String getAddressRangeUpperBound( ) {
	return m_addressRangeUpperBound;
}
/**
 * @return the attribute addressRangeUpperBound
 * @throws TresosDBException if attribute is invalid
 */
@Override
public synchronized String getValidAddressRangeUpperBound() throws TresosDBException {
	// Throws when the field is null instead of returning it.
	if (!isAddressRangeUpperBoundValid()) throw newInvalidQueryException("AddressRangeUpperBound");
	return getAddressRangeUpperBound();
}
/**
 * @return true if the attribute addressRangeUpperBound has been set, otherwise false.
 */
@Override
public synchronized boolean isAddressRangeUpperBoundValid() {
	return m_addressRangeUpperBound != null;
}
/**
 * @return if the attribute is optional, this method will always return true.
 */
@Override
public synchronized boolean isAddressRangeUpperBoundOptional() {
		return true;
}
/**
 * Invalidates the attribute.
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setAddressRangeUpperBoundInvalid() throws TresosDBException {
	// Null marks the attribute unset and is persisted as SQL NULL.
	m_addressRangeUpperBound=null;
	dbSave();
}
/**
 * Set the attribute defaultGateway.
 * @param defaultGateway
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setDefaultGateway( String defaultGateway) throws TresosDBException {
	// Any string, including an empty one, counts as valid; only null is treated as unset.
	m_defaultGateway=defaultGateway;
	dbSave();
}

/**
 * @return the attribute defaultGateway.
 */
@Override
public synchronized String getDefaultGateway( ) {
	return m_defaultGateway;
}
/**
 * @return the attribute defaultGateway
 * @throws TresosDBException if attribute is invalid
 */
@Override
public synchronized String getValidDefaultGateway() throws TresosDBException {
	// Throws for a null gateway instead of returning it.
	if (!isDefaultGatewayValid()) throw newInvalidQueryException("DefaultGateway");
	return getDefaultGateway();
}
/**
 * @return true if the attribute defaultGateway has been set, otherwise false.
 */
@Override
public synchronized boolean isDefaultGatewayValid() {
	return m_defaultGateway != null;
}
/**
 * @return if the attribute is optional, this method will always return true.
 */
@Override
public synchronized boolean isDefaultGatewayOptional() {
		return true;
}
/**
 * Invalidates the attribute.
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setDefaultGatewayInvalid() throws TresosDBException {
	// Null marks the gateway unset and is persisted as SQL NULL.
	m_defaultGateway=null;
	dbSave();
}
/**
 * Set the attribute defaultLeaseTime.
 * @param defaultLeaseTime
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setDefaultLeaseTime( double defaultLeaseTime) throws TresosDBException {
	m_defaultLeaseTime=defaultLeaseTime;
	// Setting bit 0x1 marks the value present. For example, a mask of 0 becomes 1, and
	// isDefaultLeaseTimeValid then returns true even for a lease time of 0.0.
	m_validMask|=0x1;
	dbSave();
}

/**
 * @return the attribute defaultLeaseTime.
 */
@Override
public synchronized double getDefaultLeaseTime( ) {
	return m_defaultLeaseTime;
}
/**
 * @return the attribute defaultLeaseTime
 * @throws TresosDBException if attribute is invalid
 */
@Override
public synchronized double getValidDefaultLeaseTime() throws TresosDBException {
	if (!isDefaultLeaseTimeValid()) throw newInvalidQueryException("DefaultLeaseTime");
	return getDefaultLeaseTime();
}
/**
 * @return true if the attribute defaultLeaseTime has been set, otherwise false.
 */
@Override
public synchronized boolean isDefaultLeaseTimeValid() {
	// Validity depends only on the mask bit, never on the stored number.
	return (m_validMask & 0x1) == 0x1;
}
/**
 * @return if the attribute is optional, this method will always return true.
 */
@Override
public synchronized boolean isDefaultLeaseTimeOptional() {
		return true;
}
/**
 * Invalidates the attribute.
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setDefaultLeaseTimeInvalid() throws TresosDBException {
	// Clearing only bit 0x1 leaves any other mask bits intact. The stale number stays in the
	// field, but dbSave writes NULL for it.
	m_validMask&=~0x1;
	dbSave();
}
protected void setDnsServerAddresss_(List<String> dnsServerAddresss) {
	// Replaces the list without saving; the loader uses this.
	m_dnsServerAddresss =dnsServerAddresss;
}
protected List<String> getDnsServerAddresss_() {
	// Returns the live backing list after loading it; internal callers use it to read values
	// without the unmodifiable wrapper.
	dbLoadDnsServerAddresss();
	return m_dnsServerAddresss;
}
/** 	multi attribute dnsServerAddress.
@return returns an unmodifiable list (possibly empty). */
@Override
public synchronized List<? extends String> getDnsServerAddresss() {
	dbLoadDnsServerAddresss();
	// This is a read-only view over the live list, so later adds and removes show through it.
	return Collections.unmodifiableList(m_dnsServerAddresss);
}

/**
 * Add a value to the multi attribute dnsServerAddress.
 * @param dnsServerAddress the value to add
 * @throws TresosDBException if validation fails
 */ 
@Override
public synchronized void addDnsServerAddress( String dnsServerAddress) throws TresosDBException {
	Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
	dbLoadDnsServerAddresss();
	try {
		// The value is appended, so order and duplicates are kept, and then dbSave rewrites all
		// DNS rows from the list.
		m_dnsServerAddresss.add(dnsServerAddress);
	} catch( ClassCastException e) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
	}
	dbSave();
}
/**
 * Remove the value from the multi attribute dnsServerAddress.
 * @param dnsServerAddress the value to remove
 * @throws TresosDBException if validation fails
 */ 
@Override
public synchronized void removeDnsServerAddress( String dnsServerAddress) throws TresosDBException {
	Assert.assertNotNull("dnsServerAddress", dnsServerAddress);
	dbLoadDnsServerAddresss();
	// Only the first matching entry is removed, as List.remove(Object) does. No save happens when
	// the value is absent.
	if( m_dnsServerAddresss.contains(dnsServerAddress)) {
		m_dnsServerAddresss.remove(dnsServerAddress);
		dbSave();
	}
}
protected void flushDnsServerAddress() {
	// The next accessor call will requery the side table.
	m_dnsServerAddresss = null;
}
/**
 * @return if the attribute is optional, this method will always return true.
 */
@Override
public synchronized boolean isDnsServerAddressOptional() {
		return true;
}
/**
 * Set the attribute networkMask.
 * @param networkMask
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setNetworkMask( String networkMask) throws TresosDBException {
	// Stored and then saved; null is reserved for the unset state.
	m_networkMask=networkMask;
	dbSave();
}

/**
 * @return the attribute networkMask.
 */
@Override
public synchronized String getNetworkMask( ) {
	return m_networkMask;
}
/**
 * @return the attribute networkMask
 * @throws TresosDBException if attribute is invalid
 */
@Override
public synchronized String getValidNetworkMask() throws TresosDBException {
	// Throws for a null mask instead of returning it.
	if (!isNetworkMaskValid()) throw newInvalidQueryException("NetworkMask");
	return getNetworkMask();
}
/**
 * @return true if the attribute networkMask has been set, otherwise false.
 */
@Override
public synchronized boolean isNetworkMaskValid() {
	return m_networkMask != null;
}
/**
 * @return if the attribute is optional, this method will always return true.
 */
@Override
public synchronized boolean isNetworkMaskOptional() {
		return true;
}
/**
 * Invalidates the attribute.
 * @throws TresosDBException if saving fails
 */
@Override
public synchronized void setNetworkMaskInvalid() throws TresosDBException {
	// Null marks the mask unset and is persisted as SQL NULL.
	m_networkMask=null;
	dbSave();
}
/**
 * @param dhcpServerConfiguration
 */
protected void setDhcpServerConfiguration_( IDhcpServerConfiguration dhcpServerConfiguration) {
	// Same behaviour as the public setter, including deleting this entity when the argument is
	// null.
	setDhcpServerConfiguration( dhcpServerConfiguration);
}
/**
 * @return the association element dhcpServerConfiguration
 */
protected DhcpServerConfiguration getDhcpServerConfiguration_() {
	// The link is loaded before the implementation-typed parent is returned.
	dbLoadDhcpServerConfiguration(false);
	return (DhcpServerConfiguration)m_dhcpServerConfiguration;
}
/**
 * Set the association element dhcpServerConfiguration
 * @param dhcpServerConfiguration
 * @throws TresosDBException if validation fails
 */
@Override
public void setDhcpServerConfiguration( IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
	// Loading first makes the identity test compare against the stored link. Setting the current
	// parent again returns without any checks or writes.
	dbLoadDhcpServerConfiguration(false);
	if (m_dhcpServerConfiguration == dhcpServerConfiguration) return;	
	checkSetDhcpServerConfiguration(dhcpServerConfiguration);
	nonRecursiveSetDhcpServerConfiguration( dhcpServerConfiguration);
}
/**
 * Nonrecursive counterpart of {@link #setDhcpServerConfiguration(IDhcpServerConfiguration)}
 * @param dhcpServerConfiguration
 * @throws TresosDBException
 */
public void nonRecursiveSetDhcpServerConfiguration( IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
	dbLoadDhcpServerConfiguration(false);
	// Links are kept in both directions: the old parent's back reference is cleared before the new
	// one is set.
	if (m_dhcpServerConfiguration == dhcpServerConfiguration) return;
	IDhcpServerConfiguration old = m_dhcpServerConfiguration;
	if (old instanceof DhcpServerConfiguration) ((DhcpServerConfiguration)old).nonRecursiveSetIpv6DhcpServerConfiguration(null);
	// Clearing the parent deletes this entity from the database and detaches it. The field is
	// nulled before dbUnsetDhcpServerConfiguration so that the re-entrant dbDelete does not
	// recurse again.
	if( dhcpServerConfiguration==null) {		
		m_dhcpServerConfiguration= null;
		dbUnsetDhcpServerConfiguration( old);
		dbSetTresosDB( null);	
	}
	m_dhcpServerConfiguration = dhcpServerConfiguration;
	if (m_dhcpServerConfiguration != null) {
		// If the new parent already holds another IPv6 configuration, that entity is unlinked
		// first, which also deletes it, so a parent keeps only one such child.
		if (m_dhcpServerConfiguration.getIpv6DhcpServerConfiguration() instanceof Ipv6DhcpServerConfiguration) ((Ipv6DhcpServerConfiguration)m_dhcpServerConfiguration.getIpv6DhcpServerConfiguration()).nonRecursiveSetDhcpServerConfiguration( null);
		if (m_dhcpServerConfiguration instanceof DhcpServerConfiguration) ((DhcpServerConfiguration)m_dhcpServerConfiguration).nonRecursiveSetIpv6DhcpServerConfiguration( this);
		// The entity moves into the parent's database, which may be null for a detached parent.
		dbSetTresosDB( m_dhcpServerConfiguration.dbGetTresosDB());
		dbSetDhcpServerConfiguration( m_dhcpServerConfiguration);
	}
}
private void checkSetDhcpServerConfiguration( IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
	// A null target is always allowed. Otherwise an entity that is in a database but has no parent
	// cannot receive one, and linking across two databases is rejected.
	if( dhcpServerConfiguration==null) return;
	if( (dbGetTresosDB() != null) && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
	if( (dbGetTresosDB() != null) && (dhcpServerConfiguration.dbGetTresosDB() != null) &&  (dbGetTresosDB() != dhcpServerConfiguration.dbGetTresosDB()) ) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
}

/**
 * Removes the association from this instance and removes the inverse association from all associated elements.
 * @throws TresosDBException 
 */
protected void unsetAllDhcpServerConfiguration() throws TresosDBException {
	// The association holds a single value, so unsetting all of it means setting null.
	setDhcpServerConfiguration(null);
}

/**
 * Get the association element dhcpServerConfiguration
 * @return 
 * @throws TresosDBException
 */
@Override
public IDhcpServerConfiguration getDhcpServerConfiguration() throws TresosDBException {
	dbLoadDhcpServerConfiguration(false);
	return m_dhcpServerConfiguration;
}
/**
 * Get the association element dhcpServerConfiguration
 * @return
 * @throws TresosDBException if attribute is invalid
 */
@Override
public IDhcpServerConfiguration getValidDhcpServerConfiguration() throws TresosDBException {
	if (!isDhcpServerConfigurationValid()) throw newInvalidQueryException("DhcpServerConfiguration");
	return getDhcpServerConfiguration();
}
/**
 * @return <code>true</code> if the association element dhcpServerConfiguration has been set, otherwise <code>false</code>.
 */
	
@Override
public boolean isDhcpServerConfigurationValid() throws TresosDBException {
	dbLoadDhcpServerConfiguration(false);
	return m_dhcpServerConfiguration != null;
}
/**
 * @return <code>true</code> if the association element is optional, this method will always return <code>true</code>.
 */
@Override
public boolean isDhcpServerConfigurationOptional() {
		return true;
}

private void dbSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException {
	dbSetDhcpServerConfiguration(dhcpServerConfiguration, DB_SAVE_BOTH);
}
private void dbSetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration, int ref) throws TresosDBException {
}
private void dbUnsetDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) {
	dbDelete();	
}
protected void dbLoadDhcpServerConfiguration(boolean recurse) throws TresosDBException {
	// Loads the parent links of every instance of this type with one joined query, then marks the
	// type as loaded in the cache under index 0. Later calls return without a query unless recurse
	// is true.
	if (!dbIsPersistent()) return;
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	PersistentEntityCache cache = accessor.getPersistentEntityCache();
	synchronized (accessor) {
		if (recurse || !cache.isLoaded(Ipv6DhcpServerConfiguration.this.dbGetType(), 0)) {
			List<String> dbLoadAttributesDhcpServerConfiguration = Arrays.asList(new String[] {});
			PreparedStatement query = accessor.getPreparedStatement("Ipv6DhcpServerConfiguration_dbLoadDhcpServerConfiguration");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("Ipv6DhcpServerConfiguration_dbLoadDhcpServerConfiguration", accessor.createSelectIdsFromJoin("SYS2_DhcpServerConfiguration", "ID", null, "SYS2_Ipv6DhcpServerConfiguration", "ID", "Ipv6DhcpServerConfiguration_DhcpServerConfiguration_ID", dbLoadAttributesDhcpServerConfiguration.toArray(new String[dbLoadAttributesDhcpServerConfiguration.size()])));
				}
				// Each pair holds this table's ID, taken from the last column, and the parent
				// entity built for that row.
				List<Pair<Long, IDhcpServerConfiguration>> referencedIds = new ArrayList<Pair<Long, IDhcpServerConfiguration>>();
				DhcpServerConfiguration.dbClassLoadDhcpServerConfiguration(m_tresosDB, query, dbLoadAttributesDhcpServerConfiguration, recurse, referencedIds);
				// The own link is reset first, so it stays null when no pair names this entity's
				// id.
				m_dhcpServerConfiguration = null;
				boolean isDbClassLoadIpv6DhcpServerConfiguration = false;
				for (Pair<Long, IDhcpServerConfiguration> referencedId: referencedIds) {
					long id = referencedId.getFirst().longValue();
					IIpv6DhcpServerConfiguration other = (IIpv6DhcpServerConfiguration)cache.getEntity(Ipv6DhcpServerConfiguration.this.dbGetType(), id);
					// The flag ensures that a full load of this table happens at most once per
					// pass, even when several ids are missing from the cache.
					if (other == null && !isDbClassLoadIpv6DhcpServerConfiguration) {
						dbClassLoadIpv6DhcpServerConfiguration(m_tresosDB, false);
						isDbClassLoadIpv6DhcpServerConfiguration = true;
						other = (IIpv6DhcpServerConfiguration)cache.getEntity(Ipv6DhcpServerConfiguration.this.dbGetType(), id);
					}
					// The field is assigned directly, bypassing the setter, so loading causes no
					// saves, deletions or back-link changes.
					if (other instanceof Ipv6DhcpServerConfiguration) {
						((Ipv6DhcpServerConfiguration)other).m_dhcpServerConfiguration = referencedId.getLast();
					}
				}
				cache.setLoaded(Ipv6DhcpServerConfiguration.this.dbGetType(),0);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}			
		}	
	}
}
protected void dbSaveDhcpServerConfiguration(int ref) throws TresosDBException {
	if ( dbIsPersistent() && m_dhcpServerConfiguration != null)
		dbSetDhcpServerConfiguration(m_dhcpServerConfiguration, ref);
}
public static List<Class<? extends IEntity>> getParentTypes() {
	// The returned types are potential containers; modelGetParent below only consults the
	// dhcpServerConfiguration link.
	return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, ICouplingElement.class, ICouplingPort.class, IDhcpServerConfiguration.class, IEcuInstance.class, IEthernetCommunicationController.class, IEthernetPhysicalChannel.class, IInfrastructureServices.class, INetworkEndpoint.class, IVlanMembership.class);
}

@Override
public IClassEntity modelGetParent() {
	IClassEntity parent = null;
	// The getter loads the link first. The result is null for a root entity, which
	// checkSetDhcpServerConfiguration relies on through modelHasParent.
	parent = (IClassEntity)getDhcpServerConfiguration(); if (parent != null) return parent;
	return null;
}
public boolean modelHasParent() {
	return this.modelGetParent() != null;
}
@Override
public IClassEntity newInstance() {
	// Returns a fresh detached instance, not a copy of this one.
	return new Ipv6DhcpServerConfiguration();
}

@Override
public String modelGetName( IClassEntity entity) {
		// The entity has no name for any argument.
		return null;
}

public boolean modelAcceptsChilds() {
		// This type has no children: the child lists are empty and every name-based child method
		// throws.
		return false;
}
@Override
 public List<String> modelGetChildNames() {
 	return Collections.emptyList();
}
@Override
public List<IClassEntity> modelGetChilds() {
	return new LinkedList<IClassEntity>();
}
@Override
public List<IClassEntity> modelGetChilds(String name) {
	return new LinkedList<IClassEntity>();
}
@Override
 public void modelAddChild(String name, IClassEntity child) {
	// The switch has only a default branch, so every child name is rejected.
	switch (name) {

		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
@Override
 public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
@Override
 public boolean modelIsSingleValueChild(String name) {
	switch (name) {

		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
@Override
public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
@Override
public boolean modelIsChildOrdered(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
public Class<?> modelGetChildType(String name) {
	switch (name) {

		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
@Override
public List<String> modelGetReferenceNames() {
	// The entity has no association references; modelGetReferences(String) throws for any name.
	return Collections.emptyList();
}
public List<IClassEntity> modelGetReferences() {
	return new LinkedList<IClassEntity>();
}
@Override
public List<IClassEntity> modelGetReferences( String name) {
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +" is not an association reference");
}
@Override
public boolean modelIsReferenceAtpSplitable(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
@Override
public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
@Override
public boolean modelIsReferenceOrdered(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}
@Override
public void modelAddReference(String name, IClassEntity ref) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
@Override
public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
@Override
public boolean modelIsSingleValueReference(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
/**
 * Built on the first call to modelGetAttributeNames and then shared by all instances.
 */
private static List<String> s_modelAttributeNames = null;
public Class<?> modelGetReferenceType(String name) {
	switch (name) {
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
@Override
public List<String> modelGetAttributeNames() {
	// The six names include the multi-valued dnsServerAddress and follow the same order as
	// modelGetAttributes.
	if (s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.<String>asList(new String[] {
				"addressRangeLowerBound",
				"addressRangeUpperBound",
				"defaultGateway",
				"defaultLeaseTime",
				"dnsServerAddress",
				"networkMask",
			});
	s_modelAttributeNames =Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}
@Override
public List<Object> modelGetAttribute(String name) {
	// An empty list means the attribute is unset, dnsServerAddress yields all of its values, and
	// an unknown name throws.
	List<Object> results = new LinkedList<Object>();
	switch( name) {
	case "addressRangeLowerBound":
		if (isAddressRangeLowerBoundValid()) results.add(getAddressRangeLowerBound());
		break;
	case "addressRangeUpperBound":
		if (isAddressRangeUpperBoundValid()) results.add(getAddressRangeUpperBound());
		break;
	case "defaultGateway":
		if (isDefaultGatewayValid()) results.add(getDefaultGateway());
		break;
	case "defaultLeaseTime":
		if (isDefaultLeaseTimeValid()) results.add(getDefaultLeaseTime());
		break;
	case "dnsServerAddress":
		results.addAll(getDnsServerAddresss_());
		break;
	case "networkMask":
		if (isNetworkMaskValid()) results.add(getNetworkMask());
		break;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
}
public List<Object> modelGetAttributes() {
	// Values are flattened without names, and unset attributes are omitted. For example, with only
	// defaultGateway and two DNS addresses set, the list has three entries, which shifts
	// positions.
	List<Object> results = new LinkedList<Object>();
	if (isAddressRangeLowerBoundValid()) results.add(getAddressRangeLowerBound());
	if (isAddressRangeUpperBoundValid()) results.add(getAddressRangeUpperBound());
	if (isDefaultGatewayValid()) results.add(getDefaultGateway());
	if (isDefaultLeaseTimeValid()) results.add(getDefaultLeaseTime());
	results.addAll(getDnsServerAddresss_());
	if (isNetworkMaskValid()) results.add(getNetworkMask());
	return results;
}
@Override
public void modelAddAttribute(String name, Object value) {
	// Values are cast to the attribute's type. defaultLeaseTime needs a Double, which is unboxed,
	// so a null throws on unboxing, and dnsServerAddress appends rather than replaces.
	switch( name) {
	case "addressRangeLowerBound":
		setAddressRangeLowerBound((String)value);
		break;
	case "addressRangeUpperBound":
		setAddressRangeUpperBound((String)value);
		break;
	case "defaultGateway":
		setDefaultGateway((String)value);
		break;
	case "defaultLeaseTime":
		setDefaultLeaseTime((Double)value);
		break;
	case "dnsServerAddress":
		addDnsServerAddress((String)value);
		break;
	case "networkMask":
		setNetworkMask((String)value);
		break;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
@Override
public void modelRemoveAttribute(String name, Object value) {
	// The value is ignored except for dnsServerAddress, where one matching entry is removed; the
	// single attributes are simply invalidated.
	switch( name) {
	case "addressRangeLowerBound":
		setAddressRangeLowerBoundInvalid();
		break;
	case "addressRangeUpperBound":
		setAddressRangeUpperBoundInvalid();
		break;
	case "defaultGateway":
		setDefaultGatewayInvalid();
		break;
	case "defaultLeaseTime":
		setDefaultLeaseTimeInvalid();
		break;
	case "dnsServerAddress":
		removeDnsServerAddress((String)value);
		break;
	case "networkMask":
		setNetworkMaskInvalid();
		break;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
@Override
public boolean modelIsSingleValueAttribute(String name) {
	// Only dnsServerAddress is multi-valued; each other known name returns true and unknown names
	// throw.
	switch( name) {
	case "addressRangeLowerBound":
		return true;
	case "addressRangeUpperBound":
		return true;
	case "defaultGateway":
		return true;
	case "defaultLeaseTime":
		return true;
	case "dnsServerAddress":
		return false;
	case "networkMask":
		return true;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
public Class<?> modelGetAttributeType(String name) {
	switch( name) {
	case "addressRangeLowerBound":
		return String.class;
	case "addressRangeUpperBound":
		return String.class;
	case "defaultGateway":
		return String.class;
	case "defaultLeaseTime":
		// The type is reported as primitive double, while modelAddAttribute expects a boxed
		// Double.
		return double.class;
	case "dnsServerAddress":
		return String.class;
	case "networkMask":
		return String.class;
		default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
@Override
public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	// Only AbstractVerifier subclasses can check this type. A missing or foreign verifier is
	// reported through status, and nothing is recorded when status is null.
	if (verifier instanceof AbstractVerifier) {
		((AbstractVerifier)verifier).verifyIpv6DhcpServerConfiguration(this,status);
	} else if( verifier ==null) {
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration"));
	} else {
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration"));
	}
}

@Override
public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	// Custom attribute definitions are looked up by the factory's model type and this entity's
	// name string.
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Ipv6DhcpServerConfiguration");
}

@Override
public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	// This is a single-definition lookup keyed the same way, by model type, entity name and
	// attribute name.
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Ipv6DhcpServerConfiguration", attributeName);
}


}
