/*
 * Maps one IPsec configuration record between memory and the database: a main row of thirteen
 * single-valued columns in SYS2_IPSecConfigProps, plus two child tables that hold the AH and ESP
 * cipher suite name lists. The static dbClassLoad methods run a query and reuse instances from the
 * persistent entity cache, or build new ones that read their row through dbLoad; they can then
 * pull in the owning package. Each setter shown here writes through dbSave once the object is
 * attached to a TresosDB and has a row id. The two lists and the parent package are fetched lazily
 * on first use. Numeric attributes track validity in a bit mask, string and enum ones by null, and
 * the generic model* methods expose the same attributes by name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IPsecDpdActionEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/*
 * Persistent model entity holding IPsec configuration properties.
 */
public class IPSecConfigProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
														IIPSecConfigProps, IConstants, IModelElementNames {
	/**
	 * Validity bits for the eight numeric attributes, whose primitive fields cannot hold null:
	 * 0x01 saRekeyTime, 0x02 ikeReauthTime, 0x04 ikeOverTime, 0x08 ikeRandTime, 0x10 ikeRekeyTime,
	 * 0x20 saRandTime, 0x40 saOverTime, 0x80 dpdDelay. For example, setting saRekeyTime and then
	 * dpdDelay on a fresh object leaves the mask at 0x81, and invalidating dpdDelay clears it back
	 * to 0x01.
	 */
	private long m_validMask = 0L;

	/**
	 * Builds an empty entity with a fresh random UUID and no short name; newInstance uses it, so
	 * the result has no database and no row id.
	 */
	protected IPSecConfigProps() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Requires a non-empty short name. The object stays detached, so its setters only change
	 * memory until it is saved into a TresosDB.
	 */
	public IPSecConfigProps(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	public Class<? extends IEntity> getClassType() { return IIPSecConfigProps.class; }
	public Class<?> dbGetType() { return IPSecConfigProps.class; }

	/**
	 * Binds to an existing row and reads it at once with a query of its own;
	 * dbClassLoadCreateClassIPSecConfigProps uses this form when it has no attribute list.
	 */
	@Deprecated
	public IPSecConfigProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Binds to an existing row and fills the fields from the caller's current result row, whose
	 * columns follow the given attribute names after the ID column.
	 */
	@Deprecated
	public IPSecConfigProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns at once when the given database is already the current one; otherwise the inherited
	 * method performs the switch.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The id-only select is prepared once and kept in the accessor
	 * under its name. The null attribute list makes each newly created entity run its own
	 * single-row query.
	 */
	public static LinkedHashSet<IIPSecConfigProps> dbClassLoadIPSecConfigProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = dba.getPreparedStatement("IPSecConfigProps_selectIds");
		if (selectIds == null) {
			selectIds = dba.createPreparedStatement("IPSecConfigProps_selectIds", dba.createSelectIds("SYS2_IPSecConfigProps", "ID", null, null));
		}
		return dbClassLoadIPSecConfigProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the row with the given id, returning null when no row matches or the id cannot be
	 * bound. This variant calls createPreparedStatement on every call instead of first looking up
	 * the named statement.
	 */
	public static IIPSecConfigProps dbClassLoadIPSecConfigProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		PreparedStatement globalById = dba.createPreparedStatement("IPSecConfigProps_selectClassById",
				dba.createSelectRowById("SYS2_IPSecConfigProps", "ID", null, null));
		try {
			globalById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IIPSecConfigProps> loadedClasses = dbClassLoadIPSecConfigProps(tresosDB, globalById, null, recurse);
		// Returns the first entity in query order, or null for a null or empty set.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IIPSecConfigProps> dbClassLoadIPSecConfigProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIPSecConfigProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement and turns each row into an entity. When referingIds is given, the last
	 * column of each row is taken as the id of a referring entity and paired with the loaded
	 * object. Query, metadata and row reading happen under the accessor lock; referenced entities
	 * are loaded only afterwards, and only when recurse is set.
	 */
	public static LinkedHashSet<IIPSecConfigProps> dbClassLoadIPSecConfigProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPSecConfigProps>> referingIds) {
		LinkedHashSet<IIPSecConfigProps> classes = new LinkedHashSet<IIPSecConfigProps>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

			// Holding the accessor lock keeps other code that also locks the accessor from using
			// the shared statement while this loop reads its result.
			synchronized(dba) {
				ResultSet result = null;
				try {
					result = dba.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				// A null result is treated like an empty one, giving an empty set.
				if(result == null) return classes;

				int columns = -1;
				// The referring id sits in the final column: for a six-column row it is read from
				// column 6, since JDBC counts columns from 1.
				if(referingIds != null) columns = result.getMetaData().getColumnCount();
				
				while(result.next()) {
					IIPSecConfigProps o = dbClassLoadCreateClassIPSecConfigProps(tresosDB, result, attributes);
					// A row whose id could not be read yields null and is skipped, so the set may
					// hold fewer entities than there were rows.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) referingIds.add(new Pair<Long, IIPSecConfigProps>(result.getLong(columns), o));
				}
				
				result.close();
			}
			
			// Referenced entities are loaded after the synchronized block; dbLoadReferenced takes
			// the accessor lock itself through dbLoadARPackage.
			if(recurse) {
				for(IIPSecConfigProps o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IIPSecConfigProps> dbClassLoadIdentifiableIPSecConfigProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableIPSecConfigProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads entities the same way as the set variant, but keys them by short name in query order;
	 * when two rows share a short name, the later entity replaces the earlier one in the map.
	 */
	public static LinkedHashMap<String, IIPSecConfigProps> dbClassLoadIdentifiableIPSecConfigProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IIPSecConfigProps>> referingIds) {
		LinkedHashMap<String, IIPSecConfigProps> classes = new LinkedHashMap<String, IIPSecConfigProps>();
		try {
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

			synchronized(dba) {
				ResultSet result = null;
				try {
					result = dba.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if(result == null) return classes;

				int columns = -1;
				if(referingIds != null) columns = result.getMetaData().getColumnCount();

				while(result.next()) {
					IIPSecConfigProps o = dbClassLoadCreateClassIPSecConfigProps(tresosDB, result, attributes);
					if(o == null) continue;
					classes.put(o.getShortName(), o);
					if(referingIds != null) referingIds.add(new Pair<Long, IIPSecConfigProps>(result.getLong(columns), o));
				}

				result.close();
			}

			if(recurse) {
				for(IIPSecConfigProps o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Resolves one row to an entity. The id in column 1 is looked up in the persistent entity
	 * cache first; only a cache miss builds a new instance and registers it. With no attribute
	 * list, the constructor queries its own row; otherwise it reads the current row of this
	 * result.
	 */
	private static IIPSecConfigProps dbClassLoadCreateClassIPSecConfigProps(TresosDB tresosDB, java.sql.ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
			IIPSecConfigProps o = (IIPSecConfigProps) dba.getPersistentEntityCache().getEntity(IPSecConfigProps.class, id);
			if(o == null) {
				if(attributes == null) o = new IPSecConfigProps(tresosDB, id);
				else o = new IPSecConfigProps(tresosDB, id, result, attributes);
				dba.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Reloads all single attributes through a fresh query of this object's own row.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the single-valued fields from a row and drops the cached lists, so they are reloaded
	 * on next access. Returns false when the row is missing or a query fails, and throws when the
	 * entity has no id or no database. If either the result or the attribute list is null, the
	 * method runs its own query with the fixed column list below.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized(dba) {
			boolean ownQuery = false;

			if(result == null || attributes == null) {
				ownQuery = true;

				// The single-row select is prepared once under this name and reused on later
				// loads.
				PreparedStatement stmnt = dba.getPreparedStatement("IPSecConfigProps_selectClassSingleAttributes");
				String[] attrs = new String[]{
					"category",
					"uuid",
					"shortName",
					"saRekeyTime",
					"ikeCipherSuiteName",
					"ikeReauthTime",
					"ikeOverTime",
					"ikeRandTime",
					"ikeRekeyTime",
					"saRandTime",
					"saOverTime",
					"dpdDelay",
					"dpdAction" };

				try {
					if (stmnt == null) {
						stmnt = dba.createPreparedStatement("IPSecConfigProps_selectClassSingleAttributes", dba.createSelectRowById("SYS2_IPSecConfigProps", "ID", null, attrs));
					}

					// The attribute list now describes the own query's columns, so the reading
					// code below finds each value at list index plus 2.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = dba.executeQuery(stmnt);

					// With no row for the id, nothing is read and the fields keep their previous
					// values.
					if(result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage())); 
					return false;
				}
			}

			try {
				// While m_dbLoop is set, each setter's dbSave returns at once and setShortName
				// skips its parent handling, so values read from the database are neither written
				// back nor renamed in the package. The finally block clears the flag even when
				// reading fails.
				m_dbLoop = true;
				int idx;

				// single attributes

				idx = attributes.indexOf("category") + 2; // we add 2 as ID is squeezed in
				// With the own query, category is at list index 0 and so at column 2; the last
				// attribute, dpdAction at index 12, lands on column 14. A column that reports the
				// SQL NULL type marks the attribute invalid instead of setting a value.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setCategory(result.getString(idx));
				else setCategoryInvalid();
				
				idx = attributes.indexOf("uuid") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setUuid(result.getString(idx));
				else setUuidInvalid();
				
				idx = attributes.indexOf("shortName") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setShortName(result.getString(idx));
				else setShortNameInvalid();
				
				idx = attributes.indexOf("saRekeyTime") + 2; // we add 2 as ID is squeezed in
				// Numeric values go through their setters, which also set their bit in
				// m_validMask.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setSaRekeyTime(result.getDouble(idx));
				else setSaRekeyTimeInvalid();
				
				idx = attributes.indexOf("ikeCipherSuiteName") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setIkeCipherSuiteName(result.getString(idx));
				else setIkeCipherSuiteNameInvalid();
				
				idx = attributes.indexOf("ikeReauthTime") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setIkeReauthTime(result.getDouble(idx));
				else setIkeReauthTimeInvalid();
				
				idx = attributes.indexOf("ikeOverTime") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setIkeOverTime(result.getDouble(idx));
				else setIkeOverTimeInvalid();
				
				idx = attributes.indexOf("ikeRandTime") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setIkeRandTime(result.getLong(idx));
				else setIkeRandTimeInvalid();
				
				idx = attributes.indexOf("ikeRekeyTime") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setIkeRekeyTime(result.getDouble(idx));
				else setIkeRekeyTimeInvalid();
				
				idx = attributes.indexOf("saRandTime") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setSaRandTime(result.getDouble(idx));
				else setSaRandTimeInvalid();
				
				idx = attributes.indexOf("saOverTime") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setSaOverTime(result.getLong(idx));
				else setSaOverTimeInvalid();
				
				idx = attributes.indexOf("dpdDelay") + 2; // we add 2 as ID is squeezed in
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setDpdDelay(result.getDouble(idx));
				else setDpdDelayInvalid();
				
				idx = attributes.indexOf("dpdAction") + 2; // we add 2 as ID is squeezed in
				// valueOf accepts only the exact name of an enum constant, and dbSave writes
				// toString(), so the two agree only while toString returns that name. Any other
				// text throws IllegalArgumentException, which is not an SQLException and so
				// reaches the caller.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) setDpdAction(IPsecDpdActionEnum.valueOf(result.getString(idx)));
				else setDpdActionInvalid();
				
				// Only a result opened here is closed; a caller's result stays open for the
				// caller's own iteration.
				if(ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false; 
			} finally {
				m_dbLoop = false;
			}

			// non single attributes

			flushAhCipherSuiteName();
			// Clearing both lists after a reload makes the next list access query the child tables
			// again, so the lists match the freshly read row.
			flushEspCipherSuiteName();

			m_customAttributes = null;
			return true;
		} 
	}

	/**
	 * The only referenced entity of this type is the owning package, loaded without recursion.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
	}

	/**
	 * Fills m_ahCipherSuiteNames on first use. The first check runs under this object's lock: an
	 * already loaded list is kept, and an object that is not persistent gets an empty list, since
	 * there is nothing to read. Otherwise the child table rows for this id are read under the
	 * accessor lock, taking column 2 of each row in query order.
	 */
	private void dbLoadAhCipherSuiteNames() throws TresosDBException {
		synchronized(this) {
			if(m_ahCipherSuiteNames != null) return;

			if(!dbIsPersistent()) {
				setAhCipherSuiteNames_(new ArrayList<String>());
				return;
			}
		}

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized(dba) {
			PreparedStatement selectMultiAttributeAhCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_selectMultiAttributeAhCipherSuiteName");
			try {
				if (selectMultiAttributeAhCipherSuiteName == null) {
					selectMultiAttributeAhCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_selectMultiAttributeAhCipherSuiteName", dba.createSelectRowById("ATR2_IPSecConfigProps_AhCipherSuiteName", "IPSecConfigProps_ID", null, "ROWID", new String[]{ "ahCipherSuiteName" }));
				}

				ArrayList<String> v = new ArrayList<String>();
				selectMultiAttributeAhCipherSuiteName.setLong(1, m_dbId);
				ResultSet result = dba.executeQuery(selectMultiAttributeAhCipherSuiteName);
				if(result != null) {
					while(result.next()) {
						v.add(result.getString(2));
					}
				}
				// When the query or a row read fails, the error is queued and this assignment is
				// skipped, so the list stays null.
				setAhCipherSuiteNames_(v);
				if(result != null) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Loads the ESP list lazily from its own child table, the same way dbLoadAhCipherSuiteNames
	 * loads the AH list.
	 */
	private void dbLoadEspCipherSuiteNames() throws TresosDBException {
		synchronized(this) {
			if(m_espCipherSuiteNames != null) return;

			if(!dbIsPersistent()) {
				setEspCipherSuiteNames_(new ArrayList<String>());
				return;
			}
		}

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		synchronized(dba) {
			PreparedStatement selectMultiAttributeEspCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_selectMultiAttributeEspCipherSuiteName");
			try {
				if (selectMultiAttributeEspCipherSuiteName == null) {
					selectMultiAttributeEspCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_selectMultiAttributeEspCipherSuiteName", dba.createSelectRowById("ATR2_IPSecConfigProps_EspCipherSuiteName", "IPSecConfigProps_ID", null, "ROWID", new String[]{ "espCipherSuiteName" }));
				}

				ArrayList<String> v = new ArrayList<String>();
				selectMultiAttributeEspCipherSuiteName.setLong(1, m_dbId);
				ResultSet result = dba.executeQuery(selectMultiAttributeEspCipherSuiteName);
				if(result != null) {
					while(result.next()) {
						v.add(result.getString(2));
					}
				}
				setEspCipherSuiteNames_(v);
				if(result != null) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Write-through entry used by the setters. An object without a database or a row id just
	 * returns, so edits stay in memory until the first explicit save. For an attached object it
	 * updates the existing row and rewrites both lists.
	 */
	public void dbSave() throws TresosDBException {
		if(m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves into tresosDB, or into the current database when that is null. Without a row id it
	 * inserts a new row and both lists, plus the parent link when refs has the associations bit.
	 * With a row id it updates the columns and rewrites the lists, while refs equal to
	 * DB_SAVE_ASSOCIATIONS saves only the parent link. The work runs in its own transaction unless
	 * the accessor already has one.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Setters called during dbLoad land here while m_dbLoop is true; returning keeps the
		// half-loaded state from being written back.
		if(m_dbLoop) return;
		// An object that already has a row in one database cannot be saved into a different one.
		if((tresosDB != null) && (m_tresosDB != null) && tresosDB != m_tresosDB && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// check if there is nothing to do
		if((tresosDB != null) && (m_dbId >= 0) && refs != DB_SAVE_ASSOCIATIONS) return;

		// A null argument means the current database; a non-null one becomes the current database,
		// which is how a first save attaches the object.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		{
			IEntity parentEntity = (IEntity)modelGetParent();
			// Saving is refused when the parent belongs to another database or to none.
			if((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
		// Recording whether a transaction already existed decides who finishes it: only a
		// transaction begun here is committed, or rolled back in the finally block, so an outer
		// caller keeps control of its own.
		boolean hasTransaction = dba.hasTransaction();
		try {
			if(!hasTransaction) dba.beginTransaction();

			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can only be saved for an object that already has a row.
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			} else {

				// attributes
				if(m_dbId >= 0) {
					PreparedStatement updateSingleAttributes = dba.getPreparedStatement("IPSecConfigProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							// The thirteen columns are bound below in this order, and the row id,
							// bound as parameter 14, selects the row to update.
							updateSingleAttributes = dba.createPreparedStatement("IPSecConfigProps_updateSingleAttributes", dba.createUpdateRow("SYS2_IPSecConfigProps", "ID", null, new String[]{ "category", "uuid", "shortName", "saRekeyTime", "ikeCipherSuiteName", "ikeReauthTime", "ikeOverTime", "ikeRandTime", "ikeRekeyTime", "saRandTime", "saOverTime", "dpdDelay", "dpdAction", }));
						}

						// Each invalid attribute is written as SQL NULL, so a later dbLoad marks
						// it invalid again.
						if(isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
						else updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if(isUuidValid()) updateSingleAttributes.setString(2, getUuid());
						else updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if(isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
						else updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if(isSaRekeyTimeValid()) updateSingleAttributes.setDouble(4, getSaRekeyTime());
						else updateSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
						if(isIkeCipherSuiteNameValid()) updateSingleAttributes.setString(5, getIkeCipherSuiteName());
						else updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						if(isIkeReauthTimeValid()) updateSingleAttributes.setDouble(6, getIkeReauthTime());
						else updateSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
						if(isIkeOverTimeValid()) updateSingleAttributes.setDouble(7, getIkeOverTime());
						else updateSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
						// The two long attributes, ikeRandTime and saOverTime, use INTEGER as
						// their null type; the others use DOUBLE or VARCHAR.
						if(isIkeRandTimeValid()) updateSingleAttributes.setLong(8, getIkeRandTime());
						else updateSingleAttributes.setNull(8, java.sql.Types.INTEGER);
						if(isIkeRekeyTimeValid()) updateSingleAttributes.setDouble(9, getIkeRekeyTime());
						else updateSingleAttributes.setNull(9, java.sql.Types.DOUBLE);
						if(isSaRandTimeValid()) updateSingleAttributes.setDouble(10, getSaRandTime());
						else updateSingleAttributes.setNull(10, java.sql.Types.DOUBLE);
						if(isSaOverTimeValid()) updateSingleAttributes.setLong(11, getSaOverTime());
						else updateSingleAttributes.setNull(11, java.sql.Types.INTEGER);
						if(isDpdDelayValid()) updateSingleAttributes.setDouble(12, getDpdDelay());
						else updateSingleAttributes.setNull(12, java.sql.Types.DOUBLE);
						if(isDpdActionValid()) updateSingleAttributes.setString(13, getDpdAction().toString());
						else updateSingleAttributes.setNull(13, java.sql.Types.VARCHAR);
						updateSingleAttributes.setLong(14, m_dbId);

						// Exactly one row must change. Otherwise the method returns before the
						// commit, so a transaction begun here is rolled back in the finally block.
						if(dba.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_IPSecConfigProps")); 
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
						return;
					}

					// multi attributes

					{
						// The list is loaded before its rows are deleted; a lazy load after the
						// delete would read an empty table and then save an empty list.
						dbLoadAhCipherSuiteNames();
						PreparedStatement deleteMultiAttributeAhCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_deleteMultiAttributeAhCipherSuiteName");
						try {
							if (deleteMultiAttributeAhCipherSuiteName == null) {
								deleteMultiAttributeAhCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_deleteMultiAttributeAhCipherSuiteName", dba.deleteRowById("ATR2_IPSecConfigProps_AhCipherSuiteName", "IPSecConfigProps_ID"));
							}
							// A list is saved by deleting every child row of this id and inserting
							// the current entries again, one row per entry, duplicates included. A
							// failed delete is only queued, and the inserts still run.
							deleteMultiAttributeAhCipherSuiteName.setLong(1, m_dbId);
							dba.executeUpdate(deleteMultiAttributeAhCipherSuiteName);
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}

						PreparedStatement insertMultiAttributeAhCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_insertMultiAttributeAhCipherSuiteName");
						try {
							if (insertMultiAttributeAhCipherSuiteName == null) {
								insertMultiAttributeAhCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_insertMultiAttributeAhCipherSuiteName", dba.createInsertRow("ATR2_IPSecConfigProps_AhCipherSuiteName", null, new String[]{ "IPSecConfigProps_ID", "ahCipherSuiteName" }));
							}

							// Each entry must insert exactly one row; the first failure stops the
							// save before the ESP list is written.
							for (String value : getAhCipherSuiteNames()) {
								insertMultiAttributeAhCipherSuiteName.setLong(1, m_dbId);
								insertMultiAttributeAhCipherSuiteName.setString(2, value);
								if(dba.executeUpdate(insertMultiAttributeAhCipherSuiteName) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute ahCipherSuiteName"));
									return;
								}
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}

					}
					{
						// Rewrites the ESP list the same way, again loading it before its rows are
						// removed.
						dbLoadEspCipherSuiteNames();
						PreparedStatement deleteMultiAttributeEspCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_deleteMultiAttributeEspCipherSuiteName");
						try {
							if (deleteMultiAttributeEspCipherSuiteName == null) {
								deleteMultiAttributeEspCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_deleteMultiAttributeEspCipherSuiteName", dba.deleteRowById("ATR2_IPSecConfigProps_EspCipherSuiteName", "IPSecConfigProps_ID"));
							}
							deleteMultiAttributeEspCipherSuiteName.setLong(1, m_dbId);
							dba.executeUpdate(deleteMultiAttributeEspCipherSuiteName);
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}

						PreparedStatement insertMultiAttributeEspCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_insertMultiAttributeEspCipherSuiteName");
						try {
							if (insertMultiAttributeEspCipherSuiteName == null) {
								insertMultiAttributeEspCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_insertMultiAttributeEspCipherSuiteName", dba.createInsertRow("ATR2_IPSecConfigProps_EspCipherSuiteName", null, new String[]{ "IPSecConfigProps_ID", "espCipherSuiteName" }));
							}

							for (String value : getEspCipherSuiteNames()) {
								insertMultiAttributeEspCipherSuiteName.setLong(1, m_dbId);
								insertMultiAttributeEspCipherSuiteName.setString(2, value);
								if(dba.executeUpdate(insertMultiAttributeEspCipherSuiteName) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute espCipherSuiteName"));
									return;
								}
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}

					}

				} else {

					// attributes
					PreparedStatement insertSingleAttributes = dba.getPreparedStatement("IPSecConfigProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							// The insert binds the same thirteen columns as the update, without
							// the row id, which the database assigns.
							insertSingleAttributes = dba.createPreparedStatement("IPSecConfigProps_insertSingleAttributes", dba.createInsertRow("SYS2_IPSecConfigProps", null, new String[]{ "category", "uuid", "shortName", "saRekeyTime", "ikeCipherSuiteName", "ikeReauthTime", "ikeOverTime", "ikeRandTime", "ikeRekeyTime", "saRandTime", "saOverTime", "dpdDelay", "dpdAction", }));
						}

						if(isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
						else insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if(isUuidValid()) insertSingleAttributes.setString(2, getUuid());
						else insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if(isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
						else insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						if(isSaRekeyTimeValid()) insertSingleAttributes.setDouble(4, getSaRekeyTime());
						else insertSingleAttributes.setNull(4, java.sql.Types.DOUBLE);
						if(isIkeCipherSuiteNameValid()) insertSingleAttributes.setString(5, getIkeCipherSuiteName());
						else insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						if(isIkeReauthTimeValid()) insertSingleAttributes.setDouble(6, getIkeReauthTime());
						else insertSingleAttributes.setNull(6, java.sql.Types.DOUBLE);
						if(isIkeOverTimeValid()) insertSingleAttributes.setDouble(7, getIkeOverTime());
						else insertSingleAttributes.setNull(7, java.sql.Types.DOUBLE);
						if(isIkeRandTimeValid()) insertSingleAttributes.setLong(8, getIkeRandTime());
						else insertSingleAttributes.setNull(8, java.sql.Types.INTEGER);
						if(isIkeRekeyTimeValid()) insertSingleAttributes.setDouble(9, getIkeRekeyTime());
						else insertSingleAttributes.setNull(9, java.sql.Types.DOUBLE);
						if(isSaRandTimeValid()) insertSingleAttributes.setDouble(10, getSaRandTime());
						else insertSingleAttributes.setNull(10, java.sql.Types.DOUBLE);
						if(isSaOverTimeValid()) insertSingleAttributes.setLong(11, getSaOverTime());
						else insertSingleAttributes.setNull(11, java.sql.Types.INTEGER);
						if(isDpdDelayValid()) insertSingleAttributes.setDouble(12, getDpdDelay());
						else insertSingleAttributes.setNull(12, java.sql.Types.DOUBLE);
						if(isDpdActionValid()) insertSingleAttributes.setString(13, getDpdAction().toString());
						else insertSingleAttributes.setNull(13, java.sql.Types.VARCHAR);

						if(dba.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); 
							return;
						}

						// The new row's id is fetched right after the insert; the custom
						// attributes, the cache entry and the child rows below all use it.
						m_dbId = dba.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
						return;
					}

					// custom attributes
					dbSaveCustomAttributes();

					// add to persistent manager
					dba.getPersistentEntityCache().addEntity(this);

					// multi attributes

					{
						// A new object has no child rows yet, so its lists are only inserted, with
						// no delete first.
						PreparedStatement insertMultiAttributeAhCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_insertMultiAttributeAhCipherSuiteName");
						try {
							if (insertMultiAttributeAhCipherSuiteName == null) {
								insertMultiAttributeAhCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_insertMultiAttributeAhCipherSuiteName", dba.createInsertRow("ATR2_IPSecConfigProps_AhCipherSuiteName", null, new String[]{ "IPSecConfigProps_ID", "ahCipherSuiteName" }));
							}

							for (String value : getAhCipherSuiteNames()) {
								insertMultiAttributeAhCipherSuiteName.setLong(1, m_dbId);
								insertMultiAttributeAhCipherSuiteName.setString(2, value);
								if(dba.executeUpdate(insertMultiAttributeAhCipherSuiteName) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); 
									return;
								}
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
							return;
						}
					}

					{
						PreparedStatement insertMultiAttributeEspCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_insertMultiAttributeEspCipherSuiteName");
						try {
							if (insertMultiAttributeEspCipherSuiteName == null) {
								insertMultiAttributeEspCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_insertMultiAttributeEspCipherSuiteName", dba.createInsertRow("ATR2_IPSecConfigProps_EspCipherSuiteName", null, new String[]{ "IPSecConfigProps_ID", "espCipherSuiteName" }));
							}

							for (String value : getEspCipherSuiteNames()) {
								insertMultiAttributeEspCipherSuiteName.setLong(1, m_dbId);
								insertMultiAttributeEspCipherSuiteName.setString(2, value);
								if(dba.executeUpdate(insertMultiAttributeEspCipherSuiteName) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database")); 
									return;
								}
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage())); 
							return;
						}
					}

					// references
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// On a first insert, the parent link is saved only when refs includes the
						// associations bit.
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			// The commit is reached only when every step succeeded; each early return above skips
			// it.
			if(!hasTransaction) dba.commitTransaction();

		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction begun here that is still open, after an early return or an exception,
			// is rolled back.
			if(!hasTransaction && dba.hasTransaction()) dba.rollbackTransaction();
		}
	}

	/**
	 * Removes this object's rows: the child list rows first, then the main row, inside its own
	 * transaction unless one is already open. Afterwards it detaches the object from the cache and
	 * the database. An object that is not persistent returns at once.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;

		// Detaching from the package goes through nonRecursiveSetARPackage, which calls
		// dbUnsetARPackage, and so dbDelete again, when a package was set.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();

		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dba.hasTransaction();
		try {
			if(!hasTransaction) dba.beginTransaction();
	
			{
				PreparedStatement removeMultiAttributeAhCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_removeMultiAttributeAhCipherSuiteName");
				try {
					if (removeMultiAttributeAhCipherSuiteName == null) {
						removeMultiAttributeAhCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_removeMultiAttributeAhCipherSuiteName", dba.deleteRowById("ATR2_IPSecConfigProps_AhCipherSuiteName", "IPSecConfigProps_ID"));
					}

					removeMultiAttributeAhCipherSuiteName.setLong(1, m_dbId);
					// A failed delete is queued but does not stop the remaining deletes.
					dba.executeUpdate(removeMultiAttributeAhCipherSuiteName);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

	
			{
				PreparedStatement removeMultiAttributeEspCipherSuiteName = dba.getPreparedStatement("IPSecConfigProps_removeMultiAttributeEspCipherSuiteName");
				try {
					if (removeMultiAttributeEspCipherSuiteName == null) {
						removeMultiAttributeEspCipherSuiteName = dba.createPreparedStatement("IPSecConfigProps_removeMultiAttributeEspCipherSuiteName", dba.deleteRowById("ATR2_IPSecConfigProps_EspCipherSuiteName", "IPSecConfigProps_ID"));
					}

					removeMultiAttributeEspCipherSuiteName.setLong(1, m_dbId);
					dba.executeUpdate(removeMultiAttributeEspCipherSuiteName);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

	
			try {
				PreparedStatement removeSingleAttributes = dba.getPreparedStatement("IPSecConfigProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = dba.createPreparedStatement("IPSecConfigProps_removeSingleAttributes", dba.deleteRowById("SYS2_IPSecConfigProps", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				dba.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction) dba.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && dba.hasTransaction()) dba.rollbackTransaction();
		}

		// The cache entry is dropped and the id reset to -1 even if a delete failed, so a later
		// save into a database inserts a fresh row.
		dba.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance returns the singleton factory, whose model type also selects the custom
	 * attribute definitions below.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Cipher suite name lists; null means not loaded yet, and the lazy load methods fill them on
	 * first access.
	 */
	protected List<String> m_ahCipherSuiteNames = null;
	protected List<String> m_espCipherSuiteNames = null;
	/**
	 * Once an attribute is invalid, its primitive numeric field keeps the old value; m_validMask,
	 * not the field, decides validity.
	 */
	protected double m_saRekeyTime;
	/**
	 * ikeCipherSuiteName and m_dpdAction are valid exactly when they are non-null.
	 */
	protected String m_ikeCipherSuiteName;
	protected double m_ikeReauthTime;
	protected double m_ikeOverTime;
	protected long m_ikeRandTime;
	protected double m_ikeRekeyTime;
	protected double m_saRandTime;
	protected long m_saOverTime;
	protected double m_dpdDelay;
	protected IPsecDpdActionEnum m_dpdAction;
	/**
	 * Owning package; dbLoadARPackage fills it for all instances at once, and
	 * nonRecursiveSetARPackage replaces it.
	 */
	private IARPackage m_aRPackage = null;

	protected void setAhCipherSuiteNames_(List<String> ahCipherSuiteNames) {
		m_ahCipherSuiteNames = ahCipherSuiteNames;
	}

	/**
	 * Returns the live list after loading it; the model* methods read through this getter rather
	 * than through the read-only view.
	 */
	protected List<String> getAhCipherSuiteNames_() {
		dbLoadAhCipherSuiteNames();
		return m_ahCipherSuiteNames;
	}

	/**
	 * The view is read-only, so callers change the list only through add and remove, which both
	 * save it.
	 */
	public synchronized List<? extends String> getAhCipherSuiteNames() {
		dbLoadAhCipherSuiteNames();
		return Collections.unmodifiableList(m_ahCipherSuiteNames);
	}

	/**
	 * Appends without a duplicate check, so the same name can appear twice and is saved as two
	 * rows; the whole list is then written through dbSave.
	 */
	public synchronized void addAhCipherSuiteName(String ahCipherSuiteName) throws TresosDBException {
		Assert.assertNotNull("ahCipherSuiteName", ahCipherSuiteName);

		dbLoadAhCipherSuiteNames();

		try {
			m_ahCipherSuiteNames.add(ahCipherSuiteName);
		} catch(ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}

		dbSave();
	}

	/**
	 * List.remove drops only the first equal entry: removing "x" from ["x", "y", "x"] leaves ["y",
	 * "x"]. A name that is not in the list changes nothing and skips the save.
	 */
	public synchronized void removeAhCipherSuiteName(String ahCipherSuiteName) throws TresosDBException {
		Assert.assertNotNull("ahCipherSuiteName", ahCipherSuiteName);

		dbLoadAhCipherSuiteNames();

		if(m_ahCipherSuiteNames.contains(ahCipherSuiteName)) {
			m_ahCipherSuiteNames.remove(ahCipherSuiteName);
			dbSave();
		}
	}

	/**
	 * Forgetting the list makes the next access reload it from the child table.
	 */
	protected void flushAhCipherSuiteName() {
		m_ahCipherSuiteNames = null;
	}

	public synchronized boolean isAhCipherSuiteNameOptional() {
		return true;
	}

	protected void setEspCipherSuiteNames_(List<String> espCipherSuiteNames) {
		m_espCipherSuiteNames = espCipherSuiteNames;
	}

	protected List<String> getEspCipherSuiteNames_() {
		dbLoadEspCipherSuiteNames();
		return m_espCipherSuiteNames;
	}

	public synchronized List<? extends String> getEspCipherSuiteNames() {
		dbLoadEspCipherSuiteNames();
		return Collections.unmodifiableList(m_espCipherSuiteNames);
	}

	/**
	 * Appends an ESP name without a duplicate check and saves the whole list, like the AH variant.
	 */
	public synchronized void addEspCipherSuiteName(String espCipherSuiteName) throws TresosDBException {
		Assert.assertNotNull("espCipherSuiteName", espCipherSuiteName);

		dbLoadEspCipherSuiteNames();

		try {
			m_espCipherSuiteNames.add(espCipherSuiteName);
		} catch(ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}

		dbSave();
	}

	/**
	 * Removes the first equal ESP name, and saves only when one was found.
	 */
	public synchronized void removeEspCipherSuiteName(String espCipherSuiteName) throws TresosDBException {
		Assert.assertNotNull("espCipherSuiteName", espCipherSuiteName);

		dbLoadEspCipherSuiteNames();

		if(m_espCipherSuiteNames.contains(espCipherSuiteName)) {
			m_espCipherSuiteNames.remove(espCipherSuiteName);
			dbSave();
		}
	}

	protected void flushEspCipherSuiteName() {
		m_espCipherSuiteNames = null;
	}

	public synchronized boolean isEspCipherSuiteNameOptional() {
		return true;
	}

	/**
	 * Setting a value also sets validity bit 0x01, so a value of 0 still counts as valid.
	 */
	public synchronized void setSaRekeyTime(double saRekeyTime) throws TresosDBException {
		m_saRekeyTime = saRekeyTime;
		m_validMask |= 0x0000000000000001L;
		dbSave();
	}

	public synchronized double getSaRekeyTime() {
		return m_saRekeyTime;
	}

	/**
	 * Throws instead of returning the stale field when the validity bit is clear.
	 */
	public synchronized double getValidSaRekeyTime() throws TresosDBException {
		if(!isSaRekeyTimeValid()) throw newInvalidQueryException("SaRekeyTime");

		return getSaRekeyTime();
	}

	public synchronized boolean isSaRekeyTimeValid() {
		return (m_validMask & 0x0000000000000001L) == 0x0000000000000001L;
	}

	public synchronized boolean isSaRekeyTimeOptional() {
		return true;
	}

	/**
	 * Only the bit is cleared; the field keeps its old number, which getSaRekeyTime still returns.
	 */
	public synchronized void setSaRekeyTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000001L;
		dbSave();
	}

	/**
	 * Validity here is a non-null value, so passing null has the same effect as
	 * setIkeCipherSuiteNameInvalid.
	 */
	public synchronized void setIkeCipherSuiteName(String ikeCipherSuiteName) throws TresosDBException {
		m_ikeCipherSuiteName = ikeCipherSuiteName;
		dbSave();
	}

	public synchronized String getIkeCipherSuiteName() {
		return m_ikeCipherSuiteName;
	}

	public synchronized String getValidIkeCipherSuiteName() throws TresosDBException {
		if(!isIkeCipherSuiteNameValid()) throw newInvalidQueryException("IkeCipherSuiteName");

		return getIkeCipherSuiteName();
	}

	public synchronized boolean isIkeCipherSuiteNameValid() {
		return m_ikeCipherSuiteName != null;
	}

	public synchronized boolean isIkeCipherSuiteNameOptional() {
		return true;
	}

	public synchronized void setIkeCipherSuiteNameInvalid() throws TresosDBException {
		m_ikeCipherSuiteName = null;
		dbSave();
	}

	public synchronized void setIkeReauthTime(double ikeReauthTime) throws TresosDBException {
		m_ikeReauthTime = ikeReauthTime;
		m_validMask |= 0x0000000000000002L;
		dbSave();
	}

	public synchronized double getIkeReauthTime() {
		return m_ikeReauthTime;
	}

	public synchronized double getValidIkeReauthTime() throws TresosDBException {
		if(!isIkeReauthTimeValid()) throw newInvalidQueryException("IkeReauthTime");

		return getIkeReauthTime();
	}

	public synchronized boolean isIkeReauthTimeValid() {
		return (m_validMask & 0x0000000000000002L) == 0x0000000000000002L;
	}

	public synchronized boolean isIkeReauthTimeOptional() {
		return true;
	}

	public synchronized void setIkeReauthTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000002L;
		dbSave();
	}

	public synchronized void setIkeOverTime(double ikeOverTime) throws TresosDBException {
		m_ikeOverTime = ikeOverTime;
		m_validMask |= 0x0000000000000004L;
		dbSave();
	}

	public synchronized double getIkeOverTime() {
		return m_ikeOverTime;
	}

	public synchronized double getValidIkeOverTime() throws TresosDBException {
		if(!isIkeOverTimeValid()) throw newInvalidQueryException("IkeOverTime");

		return getIkeOverTime();
	}

	public synchronized boolean isIkeOverTimeValid() {
		return (m_validMask & 0x0000000000000004L) == 0x0000000000000004L;
	}

	public synchronized boolean isIkeOverTimeOptional() {
		return true;
	}

	public synchronized void setIkeOverTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000004L;
		dbSave();
	}

	/**
	 * ikeRandTime is a long; dbSave binds it with setLong and uses INTEGER as its null type.
	 */
	public synchronized void setIkeRandTime(long ikeRandTime) throws TresosDBException {
		m_ikeRandTime = ikeRandTime;
		m_validMask |= 0x0000000000000008L;
		dbSave();
	}

	public synchronized long getIkeRandTime() {
		return m_ikeRandTime;
	}

	public synchronized long getValidIkeRandTime() throws TresosDBException {
		if(!isIkeRandTimeValid()) throw newInvalidQueryException("IkeRandTime");

		return getIkeRandTime();
	}

	public synchronized boolean isIkeRandTimeValid() {
		return (m_validMask & 0x0000000000000008L) == 0x0000000000000008L;
	}

	public synchronized boolean isIkeRandTimeOptional() {
		return true;
	}

	public synchronized void setIkeRandTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000008L;
		dbSave();
	}

	public synchronized void setIkeRekeyTime(double ikeRekeyTime) throws TresosDBException {
		m_ikeRekeyTime = ikeRekeyTime;
		m_validMask |= 0x0000000000000010L;
		dbSave();
	}

	public synchronized double getIkeRekeyTime() {
		return m_ikeRekeyTime;
	}

	public synchronized double getValidIkeRekeyTime() throws TresosDBException {
		if(!isIkeRekeyTimeValid()) throw newInvalidQueryException("IkeRekeyTime");

		return getIkeRekeyTime();
	}

	public synchronized boolean isIkeRekeyTimeValid() {
		return (m_validMask & 0x0000000000000010L) == 0x0000000000000010L;
	}

	public synchronized boolean isIkeRekeyTimeOptional() {
		return true;
	}

	public synchronized void setIkeRekeyTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000010L;
		dbSave();
	}

	public synchronized void setSaRandTime(double saRandTime) throws TresosDBException {
		m_saRandTime = saRandTime;
		m_validMask |= 0x0000000000000020L;
		dbSave();
	}

	public synchronized double getSaRandTime() {
		return m_saRandTime;
	}

	public synchronized double getValidSaRandTime() throws TresosDBException {
		if(!isSaRandTimeValid()) throw newInvalidQueryException("SaRandTime");

		return getSaRandTime();
	}

	public synchronized boolean isSaRandTimeValid() {
		return (m_validMask & 0x0000000000000020L) == 0x0000000000000020L;
	}

	public synchronized boolean isSaRandTimeOptional() {
		return true;
	}

	public synchronized void setSaRandTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000020L;
		dbSave();
	}

	/**
	 * saOverTime is a long like ikeRandTime and is stored the same way.
	 */
	public synchronized void setSaOverTime(long saOverTime) throws TresosDBException {
		m_saOverTime = saOverTime;
		m_validMask |= 0x0000000000000040L;
		dbSave();
	}

	public synchronized long getSaOverTime() {
		return m_saOverTime;
	}

	public synchronized long getValidSaOverTime() throws TresosDBException {
		if(!isSaOverTimeValid()) throw newInvalidQueryException("SaOverTime");

		return getSaOverTime();
	}

	public synchronized boolean isSaOverTimeValid() {
		return (m_validMask & 0x0000000000000040L) == 0x0000000000000040L;
	}

	public synchronized boolean isSaOverTimeOptional() {
		return true;
	}

	public synchronized void setSaOverTimeInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000040L;
		dbSave();
	}

	public synchronized void setDpdDelay(double dpdDelay) throws TresosDBException {
		m_dpdDelay = dpdDelay;
		m_validMask |= 0x0000000000000080L;
		dbSave();
	}

	public synchronized double getDpdDelay() {
		return m_dpdDelay;
	}

	public synchronized double getValidDpdDelay() throws TresosDBException {
		if(!isDpdDelayValid()) throw newInvalidQueryException("DpdDelay");

		return getDpdDelay();
	}

	public synchronized boolean isDpdDelayValid() {
		return (m_validMask & 0x0000000000000080L) == 0x0000000000000080L;
	}

	public synchronized boolean isDpdDelayOptional() {
		return true;
	}

	public synchronized void setDpdDelayInvalid() throws TresosDBException {
		m_validMask &= ~0x0000000000000080L;
		dbSave();
	}

	/**
	 * Like the cipher suite name, the enum is valid when non-null; null is accepted and makes it
	 * invalid.
	 */
	public synchronized void setDpdAction(IPsecDpdActionEnum dpdAction) throws TresosDBException {
		m_dpdAction = dpdAction;
		dbSave();
	}

	public synchronized IPsecDpdActionEnum getDpdAction() {
		return m_dpdAction;
	}

	public synchronized IPsecDpdActionEnum getValidDpdAction() throws TresosDBException {
		if(!isDpdActionValid()) throw newInvalidQueryException("DpdAction");
		return getDpdAction();
	}

	public synchronized boolean isDpdActionValid() {
		return m_dpdAction != null;
	}

	public synchronized boolean isDpdActionOptional() {
		return true;
	}

	public synchronized void setDpdActionInvalid() throws TresosDBException {
		m_dpdAction = null;
		dbSave();
	}

	/**
	 * setARPackage_ routes to the public setter, so protected callers get the same checks.
	 */
	protected void setARPackage_(IARPackage aRPackage) { setARPackage(aRPackage); }
	/**
	 * Casts to the concrete package class, so a parent from another IARPackage implementation
	 * raises ClassCastException here.
	 */
	protected ARPackage getARPackage_() { dbLoadARPackage(false); return (ARPackage)m_aRPackage; }
	/**
	 * Loads the stored parent before comparing, so setting the package already recorded in the
	 * database is a no-op rather than a move.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);
		
		if(m_aRPackage == aRPackage) return;
		
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves the object between packages without letting the packages call back: the old package
	 * drops it through nonRecursiveRemove, and the new one adds it through nonRecursiveAdd.
	 * Clearing the parent deletes this object's rows and detaches it; a new parent attaches it to
	 * that parent's database.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		if(m_aRPackage == aRPackage) return;

		IARPackage old = m_aRPackage;

		if (old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveIPSecConfigProps(this);
		}

		// With no new parent, the object is deleted from the database through dbUnsetARPackage and
		// then detached.
		if(aRPackage == null) {
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}

		m_aRPackage = aRPackage;

		if(m_aRPackage != null) {
			if (m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddIPSecConfigProps(this);
			}

			// The object adopts the package's database, which is null for a detached package.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * A null package is always accepted. An attached object with no parent counts as a root and
	 * cannot be given one, and when both sides are attached they must share one database.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if(aRPackage == null) return;

		if(dbGetTresosDB() != null && !modelHasParent()) { 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null) {
			if(dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}

	protected void unsetAllARPackage() throws TresosDBException { setARPackage(null); }

	/**
	 * Always goes through the lazy load, which returns at once for a detached object or once the
	 * type has been loaded.
	 */
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	public IARPackage getValidARPackage() throws TresosDBException {
		if(!isARPackageValid()) throw newInvalidQueryException("ARPackage");

		return getARPackage();
	}

	/**
	 * Checking validity triggers the lazy parent load, so this can query the database.
	 */
	public boolean isARPackageValid() throws TresosDBException {
		return (getARPackage() != null);
	}

	public boolean isARPackageOptional() {
		return true;
	}

	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
		// no overwrite - just know who is the parent
	}

	/**
	 * Dropping the parent deletes the object's rows through dbDelete.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Resolves the parents of all instances of this type in one query and marks the type loaded,
	 * so later calls return early unless recurse is true. Detached objects keep whatever parent is
	 * set in memory.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor dba = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = dba.getPersistentEntityCache();
		synchronized(dba) {
			// The loaded flag is kept per type in the cache under key 0 and is shared by every
			// instance.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[]{ "category", "uuid", "shortName" });
			PreparedStatement query = dba.getPreparedStatement("IPSecConfigProps_dbLoadARPackage");

			try {
				if (query == null) {
					// The join selects packages using the ARPackage_IPSecConfigProps_ID column;
					// referencedIds receives pairs of an id of this table and the package loaded
					// for that row, which the loop below reads.
					query = dba.createPreparedStatement("IPSecConfigProps_dbLoadARPackage", dba.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_IPSecConfigProps", "ID", "ARPackage_IPSecConfigProps_ID", dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
				}

				List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

				// This instance starts parentless, so it stays without a package when no pair
				// names it.
				m_aRPackage = null;
				boolean isDbClassLoadIPSecConfigProps = false;
				for (Pair<Long, IARPackage> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IIPSecConfigProps other = (IIPSecConfigProps) cache.getEntity(dbGetType(), id);

					// A referenced id missing from the cache triggers one full load of this table,
					// after which the lookup is retried; the flag prevents a second full load for
					// later misses.
					if (other == null && !isDbClassLoadIPSecConfigProps) {
						dbClassLoadIPSecConfigProps(m_tresosDB, false);
						isDbClassLoadIPSecConfigProps = true;
						other = (IIPSecConfigProps) cache.getEntity(dbGetType(), id);
					}

					// Each cached instance receives its package directly in the field, bypassing
					// the setters, so nothing is saved.
					if (other instanceof IPSecConfigProps) {
						((IPSecConfigProps)other).m_aRPackage = referencedId.getLast();
					}
				}

				// The type is marked loaded even when no pair was found, so objects without a
				// parent row do not query again.
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();

			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Only an attached object with a parent has a link to save, and dbSetARPackage stores nothing
	 * itself.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		if(!dbIsPersistent()) return;
		if(m_aRPackage == null) return;
		dbSetARPackage(m_aRPackage, ref);
	}

	/**
	 * Lists both the package and AUTOSAR as parent types, while modelGetParent here resolves only
	 * the package.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}

	/**
	 * Reading the parent may run the lazy parent load against the database.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Creates a detached object with a new UUID through the no-argument constructor.
	 */
	public IClassEntity newInstance() {
		return new IPSecConfigProps();
	}
	@Override
	public String modelGetName(IClassEntity entity) { return null; }

	/**
	 * This type contains no children: the child list methods below return empty lists, and every
	 * name-based child query throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}


	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected as unknown.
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

	/**
	 * There are no association references either: the list methods return empty lists, and the
	 * name-based ones throw.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, with a message saying it is not an association reference.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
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

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built, shared read-only list of the fifteen attribute names, in the same order in
	 * which modelGetAttributes emits values.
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
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{ "category", "uuid", "shortName", "ahCipherSuiteName", "espCipherSuiteName", "saRekeyTime", "ikeCipherSuiteName", "ikeReauthTime", "ikeOverTime", "ikeRandTime", "ikeRekeyTime", "saRandTime", "saOverTime", "dpdDelay", "dpdAction" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// A single-valued attribute yields one value, or none when invalid, while a list attribute
		// yields all of its entries, possibly none; unknown names throw.
		List<Object> results = new java.util.LinkedList<Object>();
		
		switch (name) {
			case "category": if(isCategoryValid()) results.add(getCategory()); break;
			case "uuid": if(isUuidValid()) results.add(getUuid()); break;
			case "shortName": if(isShortNameValid()) results.add(getShortName()); break;
			// Reads through the live-list getter, loading the list from the database if needed.
			case "ahCipherSuiteName": results.addAll(getAhCipherSuiteNames_()); break;
			case "espCipherSuiteName": results.addAll(getEspCipherSuiteNames_()); break;
			case "saRekeyTime": if(isSaRekeyTimeValid()) results.add(getSaRekeyTime()); break;
			case "ikeCipherSuiteName": if(isIkeCipherSuiteNameValid()) results.add(getIkeCipherSuiteName()); break;
			case "ikeReauthTime": if(isIkeReauthTimeValid()) results.add(getIkeReauthTime()); break;
			case "ikeOverTime": if(isIkeOverTimeValid()) results.add(getIkeOverTime()); break;
			case "ikeRandTime": if(isIkeRandTimeValid()) results.add(getIkeRandTime()); break;
			case "ikeRekeyTime": if(isIkeRekeyTimeValid()) results.add(getIkeRekeyTime()); break;
			case "saRandTime": if(isSaRandTimeValid()) results.add(getSaRandTime()); break;
			case "saOverTime": if(isSaOverTimeValid()) results.add(getSaOverTime()); break;
			case "dpdDelay": if(isDpdDelayValid()) results.add(getDpdDelay()); break;
			case "dpdAction": if(isDpdActionValid()) results.add(getDpdAction()); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values are concatenated without their names, so per-name queries are needed to tell
		// which value belongs where. For example, an object whose numbers are all invalid and
		// whose lists and other attributes are empty yields only category, uuid and shortName,
		// each included only if valid.
		List<Object> results = new java.util.LinkedList<Object>();

		if(isCategoryValid()) results.add(getCategory()); 
		if(isUuidValid()) results.add(getUuid()); 
		if(isShortNameValid()) results.add(getShortName()); 
		results.addAll(getAhCipherSuiteNames_()); 
		results.addAll(getEspCipherSuiteNames_()); 
		if(isSaRekeyTimeValid()) results.add(getSaRekeyTime()); 
		if(isIkeCipherSuiteNameValid()) results.add(getIkeCipherSuiteName()); 
		if(isIkeReauthTimeValid()) results.add(getIkeReauthTime()); 
		if(isIkeOverTimeValid()) results.add(getIkeOverTime()); 
		if(isIkeRandTimeValid()) results.add(getIkeRandTime()); 
		if(isIkeRekeyTimeValid()) results.add(getIkeRekeyTime()); 
		if(isSaRandTimeValid()) results.add(getSaRandTime()); 
		if(isSaOverTimeValid()) results.add(getSaOverTime()); 
		if(isDpdDelayValid()) results.add(getDpdDelay()); 
		if(isDpdActionValid()) results.add(getDpdAction()); 
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Values are cast to the exact boxed type, so numbers must be Double or Long as listed;
		// passing an Integer for saOverTime fails with ClassCastException. For the two list
		// attributes this appends rather than replaces.
		switch (name) {
			case "category": setCategory((String)value); break;
			case "uuid": setUuid((String)value); break;
			case "shortName": setShortName((String)value); break;
			case "ahCipherSuiteName": addAhCipherSuiteName((String)value); break;
			case "espCipherSuiteName": addEspCipherSuiteName((String)value); break;
			case "saRekeyTime": setSaRekeyTime((Double)value); break;
			case "ikeCipherSuiteName": setIkeCipherSuiteName((String)value); break;
			case "ikeReauthTime": setIkeReauthTime((Double)value); break;
			case "ikeOverTime": setIkeOverTime((Double)value); break;
			case "ikeRandTime": setIkeRandTime((Long)value); break;
			case "ikeRekeyTime": setIkeRekeyTime((Double)value); break;
			case "saRandTime": setSaRandTime((Double)value); break;
			case "saOverTime": setSaOverTime((Long)value); break;
			case "dpdDelay": setDpdDelay((Double)value); break;
			case "dpdAction": setDpdAction((IPsecDpdActionEnum)value); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// Single-valued attributes ignore value and become invalid; list attributes remove the
		// first entry equal to value.
		switch (name) {
			case "category": setCategoryInvalid(); break;
			case "uuid": setUuidInvalid(); break;
			case "shortName": setShortNameInvalid(); break;
			case "ahCipherSuiteName": removeAhCipherSuiteName((String)value); break;
			case "espCipherSuiteName": removeEspCipherSuiteName((String)value); break;
			case "saRekeyTime": setSaRekeyTimeInvalid(); break;
			case "ikeCipherSuiteName": setIkeCipherSuiteNameInvalid(); break;
			case "ikeReauthTime": setIkeReauthTimeInvalid(); break;
			case "ikeOverTime": setIkeOverTimeInvalid(); break;
			case "ikeRandTime": setIkeRandTimeInvalid(); break;
			case "ikeRekeyTime": setIkeRekeyTimeInvalid(); break;
			case "saRandTime": setSaRandTimeInvalid(); break;
			case "saOverTime": setSaOverTimeInvalid(); break;
			case "dpdDelay": setDpdDelayInvalid(); break;
			case "dpdAction": setDpdActionInvalid(); break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Only the two cipher suite name lists are multi-valued.
		switch (name) {
			case "category": return true;
			case "uuid": return true;
			case "shortName": return true;
			case "ahCipherSuiteName": return false;
			case "espCipherSuiteName": return false;
			case "saRekeyTime": return true;
			case "ikeCipherSuiteName": return true;
			case "ikeReauthTime": return true;
			case "ikeOverTime": return true;
			case "ikeRandTime": return true;
			case "ikeRekeyTime": return true;
			case "saRandTime": return true;
			case "saOverTime": return true;
			case "dpdDelay": return true;
			case "dpdAction": return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Numeric types are reported as primitive classes, while modelAddAttribute expects the
		// boxed Double or Long.
		switch (name) {
			case "category": return String.class;
			case "uuid": return String.class;
			case "shortName": return String.class;
			case "ahCipherSuiteName": return String.class;
			case "espCipherSuiteName": return String.class;
			case "saRekeyTime": return double.class;
			case "ikeCipherSuiteName": return String.class;
			case "ikeReauthTime": return double.class;
			case "ikeOverTime": return double.class;
			case "ikeRandTime": return long.class;
			case "ikeRekeyTime": return double.class;
			case "saRandTime": return double.class;
			case "saOverTime": return long.class;
			case "dpdDelay": return double.class;
			case "dpdAction": return IPsecDpdActionEnum.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// A compatible verifier runs the inherited checks, then the checks for this type. A null
		// or foreign verifier only records a status, and nothing is recorded when status is null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyIPSecConfigProps(this, status);
		} else if (verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(IPSecConfigProps.class.getName()));
			}
		} else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), IPSecConfigProps.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions () {
		// Definitions are looked up by the factory's model type and the simple class name
		// IPSecConfigProps.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), IPSecConfigProps.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition (String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), IPSecConfigProps.class.getSimpleName(), attributeName);
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An equal name, including null for null, returns early, so no rename or save happens.
		if(m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;

		// While dbLoad runs, the name is set directly without looking up the parent, so loading
		// triggers neither a parent query nor a rename in the package.
		if(!m_dbLoop) {
			IEntity parent = getARPackage();
			if(parent != null) {
				if(parent instanceof ARPackage) {
					// Locking the parent keeps the package's rename and this object's name change
					// together for other code that synchronizes on the package.
					synchronized (parent) {
						((ARPackage)parent).renameIPSecConfigProps(this, shortName);
						super.setShortName(shortName);
					}
				} else throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());

				return;
			}
		}

		// An object without a package, or one being filled by dbLoad, changes only its own name.
		super.setShortName(shortName);
	} 

}
