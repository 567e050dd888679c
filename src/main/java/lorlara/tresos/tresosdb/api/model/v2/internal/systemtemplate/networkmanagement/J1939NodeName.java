/*
 * Keeps the nine single-valued J1939 node-name attributes in memory and mirrors them into one row
 * of table SYS2_J1939NodeName. Every setter stores its value, sets a bit in a validity mask and
 * calls dbSave(), which writes only once the entity is persistent. Invalid attributes are written
 * as SQL NULL and come back from a load as invalid. Static loaders run a query and reuse instances
 * from the accessor's persistent-entity cache or create new ones that load their own row. The one
 * parent link, to a J1939NmNode, is kept on both sides and loaded lazily for all instances by one
 * join query; clearing the link calls dbDelete on this entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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
 * Leaf entity of the model: it has attributes and one parent link, but no children and no
 * references, so every child or reference query by name throws.
 */
public class J1939NodeName extends AbstractARObject
implements IPersistentEntity, IJ1939NodeName, IConstants, IModelElementNames {
	/**
	 * Validity bit per attribute: 0x1 arbitraryAddressCapable, 0x2 ecuInstance, 0x4 function, 0x8
	 * functionInstance, 0x10 identitiyNumber, 0x20 industryGroup, 0x40 manufacturerCode, 0x80
	 * vehicleSystem, 0x100 vehicleSystemInstance. It starts at 0, so a new entity has every
	 * attribute invalid. For example, after setFunction and setVehicleSystem the mask is 0x84.
	 */
	private long m_validMask = 0;
	/**
	 * The value fields keep the last value set even after their mask bit is cleared, so the plain
	 * getters can return a stale or default value; the isXValid methods or getValidX are what tell
	 * whether a value counts.
	 */
	protected boolean m_arbitraryAddressCapable;
	protected long m_ecuInstance;
	protected long m_function;
	protected long m_functionInstance;
	protected long m_identitiyNumber;
	protected long m_industryGroup;
	protected long m_manufacturerCode;
	protected long m_vehicleSystem;
	protected long m_vehicleSystemInstance;
	/**
	 * Used by newInstance; it sets no database link itself, so the entity stays detached until
	 * dbSave(TresosDB) binds it.
	 */
	public J1939NodeName() {
	}
	
	/**
	 * Returns the public interface, while dbGetType returns the implementation class; the latter
	 * is the key for the persistent-entity cache and its loaded flag.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IJ1939NodeName.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return J1939NodeName.class;
	}
	
	/**
	 * Binds to the given database and id and loads the row at once through dbLoad's own query.
	 * dbLoad throws when the id is negative or the database is null, and it returns false without
	 * throwing when no row matches.
	 */
	@Deprecated
	public J1939NodeName(TresosDB tresosDB,long id) {
		 m_tresosDB = tresosDB;
		 m_dbId = id;
		 dbLoad();
	}
	
	/**
	 * Reads the attributes from a row that the caller has already positioned: column 1 is the id
	 * and the other columns follow the order of attributes.
	 */
	@Deprecated
	public J1939NodeName(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * When the database is unchanged, the superclass call is skipped entirely.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if ( m_tresosDB == tresosDB ) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every J1939NodeName row. With recurse set, each entity that is returned also loads its
	 * J1939NmNode link.
	 */
	public static LinkedHashSet<IJ1939NodeName> dbClassLoadJ1939NodeName(TresosDB tresosDB,boolean recurse)
	throws TresosDBException {
		@SuppressWarnings("null")
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name and built only on first use. The
		// insert, update, delete and join queries below follow the same pattern.
		PreparedStatement selectIds = accessor.getPreparedStatement("J1939NodeName_selectIds");
		if ( selectIds == null ) {
			@SuppressWarnings("null")
			PreparedStatement stmnt = accessor.createSelectIds("SYS2_J1939NodeName", "ID", null, null);
			selectIds = accessor.createPreparedStatement("J1939NodeName_selectIds", stmnt);
		}
		return dbClassLoadJ1939NodeName(tresosDB,selectIds,null,recurse);
	}
	
	/**
	 * Loads one entity by id. Returns null when binding the id fails or no row matches; an SQL
	 * error is queued instead of thrown.
	 */
	public static IJ1939NodeName dbClassLoadJ1939NodeName(TresosDB tresosDB,long id,boolean recurse)
	throws TresosDBException {
		@SuppressWarnings("null")
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		@SuppressWarnings("null")
		PreparedStatement stmnt = accessor.createSelectRowById("SYS2_J1939NodeName", "ID", null,null);
		PreparedStatement selectClassById = accessor.createPreparedStatement("J1939NodeName_selectClassById",stmnt);
		try {
			selectClassById.setLong(1, id);
		}
		catch ( SQLException e ) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IJ1939NodeName> loadedClasses = dbClassLoadJ1939NodeName(tresosDB,selectClassById,null,recurse);
		// The set keeps insertion order, so this is the entity for the first row returned.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IJ1939NodeName> dbClassLoadJ1939NodeName(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		return dbClassLoadJ1939NodeName(tresosDB,statement,attributes,recurse,null);
	}
	
	/**
	 * Core loader. It runs the statement while holding the accessor's monitor and maps each row to
	 * a cached or new entity. If referingIds is given, it records for each row the value of the
	 * last column, paired with the entity, for callers that join from another table. SQL failures
	 * are queued and the set built so far is returned.
	 */
	public static LinkedHashSet<IJ1939NodeName> dbClassLoadJ1939NodeName(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long,IJ1939NodeName>> referingIds) {
		LinkedHashSet<IJ1939NodeName> classes = new LinkedHashSet<IJ1939NodeName>();
		ResultSet result = null;
		try {
			@SuppressWarnings("null")
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor from the query until the result is closed keeps other
			// code that synchronizes on the same accessor from running in between.
			synchronized(accessor) {
				try {
					result = accessor.executeQuery(statement);
				}
				catch ( TresosDBException e ) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if ( result == null ) {
					return classes;
				}
				// The last column index is read only when pairs are wanted. For example, a join
				// result with 8 columns gives columns = 8, and getLong(8) of each row becomes the
				// first half of that row's pair.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while ( result.next() ) {
					// The row mapper returns null after an SQL error on that row; the row is
					// skipped and the loop goes on.
					IJ1939NodeName o = dbClassLoadCreateClassJ1939NodeName(tresosDB,result,attributes);
					if ( o != null ) {
						classes.add(o);
						if ( referingIds != null ) {
							referingIds.add(new Pair<Long,IJ1939NodeName>(new Long(result.getLong(columns)),o));
						}
					}
				}
				result.close();
			}
			// Links are loaded outside the synchronized block and after the result is closed, so
			// the nested queries of dbLoadReferenced never run while this result set is open.
			if ( recurse ) {
				for ( IJ1939NodeName o : classes ) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch ( SQLException e ) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
		return classes;
	}
	
	/**
	 * Looks in the cache by class and id first, so repeated loads of the same id return the same
	 * object. A new instance reads this row when attributes is given, or otherwise runs its own
	 * select; it is then registered in the cache.
	 */
	private static IJ1939NodeName dbClassLoadCreateClassJ1939NodeName(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			IJ1939NodeName o;
			@SuppressWarnings("null")
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IJ1939NodeName)accessor.getPersistentEntityCache().getEntity(J1939NodeName.class, id);
			if ( o == null ) {
				// Without an attribute list the row is taken to hold only the id, so the
				// constructor issues its own select.
				if ( attributes == null ) {
					o = new J1939NodeName(tresosDB,id);
				}
				else {
					o = new J1939NodeName(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch ( SQLException e ) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}	
	}
	
	@Override
	public boolean dbLoad()
	throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Fills all nine attributes and returns true on success. It returns false when no row matches,
	 * when the query cannot run or when an SQL error occurs; the errors are queued. It throws only
	 * for a missing id or database.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
	throws TresosDBException {
		if ( m_dbId < 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if ( m_tresosDB == null ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Only when both arguments are given is the caller's row used; if either is null, the
			// method runs its own query.
			if ( result == null || attributes == null ) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("J1939NodeName_selectClassSingleAttributes");
				String[] attrs = { "arbitraryAddressCapable","ecuInstance","function","functionInstance","identitiyNumber","industryGroup","manufacturerCode","vehicleSystem","vehicleSystemInstance" };
				try {
					if ( stmnt == null ) {
						PreparedStatement sql = accessor.createSelectRowById("SYS2_J1939NodeName", "ID", null, attrs);
						stmnt = accessor.createPreparedStatement("J1939NodeName_selectClassSingleAttributes",sql);
					}
					// The own query selects the columns in the order of attrs, so this list lines
					// up with the result columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					if ( result == null ) {
						return false;
					}
					if ( !result.next() ) {
						return false;
					}
				}
				catch ( SQLException e ) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch ( TresosDBException e ) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// m_dbLoop stays true while the setters run, so each setter's dbSave returns at
				// once instead of writing the row back nine times during the load. The finally
				// block clears it even after an SQL error.
				m_dbLoop = true;
				// column 1 holds the ID, attribute columns follow
				int idx = attributes.indexOf("arbitraryAddressCapable") + 2;
				// Each column is found by the attribute's position in the list plus 2. For
				// example, arbitraryAddressCapable at index 0 is read from column 2, and
				// vehicleSystemInstance at index 8 from column 10. A column whose metadata type is
				// Types.NULL makes the attribute invalid; any other type is read and marks it
				// valid.
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setArbitraryAddressCapable(result.getBoolean(idx));
				}
				else {
					setArbitraryAddressCapableInvalid();
				}
				idx = attributes.indexOf("ecuInstance") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setEcuInstance(result.getLong(idx));
				}
				else {
					setEcuInstanceInvalid();
				}
				idx = attributes.indexOf("function") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setFunction(result.getLong(idx));
				}
				else {
					setFunctionInvalid();
				}
				idx = attributes.indexOf("functionInstance") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setFunctionInstance(result.getLong(idx));
				}
				else {
					setFunctionInstanceInvalid();
				}
				idx = attributes.indexOf("identitiyNumber") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setIdentitiyNumber(result.getLong(idx));
				}
				else {
					setIdentitiyNumberInvalid();
				}
				idx = attributes.indexOf("industryGroup") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setIndustryGroup(result.getLong(idx));
				}
				else {
					setIndustryGroupInvalid();
				}
				idx = attributes.indexOf("manufacturerCode") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setManufacturerCode(result.getLong(idx));
				}
				else {
					setManufacturerCodeInvalid();
				}
				idx = attributes.indexOf("vehicleSystem") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setVehicleSystem(result.getLong(idx));
				}
				else {
					setVehicleSystemInvalid();
				}
				idx = attributes.indexOf("vehicleSystemInstance") + 2;
				if ( result.getMetaData().getColumnType(idx) != Types.NULL ) {
					setVehicleSystemInstance(result.getLong(idx));
				}
				else {
					setVehicleSystemInstanceInvalid();
				}
				// Only a result set this method opened is closed. A caller's result stays open,
				// because the class loader goes on calling next() on it.
				if ( ownQuery ) {
					result.close();
				}
			}
			catch ( SQLException e ) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Reached only after a successful read. It clears the inherited m_customAttributes
			// field; an SQL error returns earlier and leaves the field as it was.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * The only referenced entity is the J1939NmNode parent, and it is loaded without recursion.
	 */
	@Override
	public void dbLoadReferenced()
	throws TresosDBException {
		dbLoadJ1939NmNode(false);
	}
	
	/**
	 * Does nothing for a detached entity or one that has no row yet. This is why setters called on
	 * a new entity change it only in memory.
	 */
	@Override
	public void dbSave()
	throws TresosDBException {
		if ( m_tresosDB != null && m_dbId >= 0 ) {
			dbSave(null,DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException {
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	/**
	 * Order of checks: return during a load, reject a move to another database, require a refs bit
	 * within DB_SAVE_BOTH, then skip an already persistent entity unless only associations are
	 * asked for. Trace: dbSave() on a persistent entity passes null, so it reaches the update
	 * branch, whereas dbSave(db) on the same entity returns before writing anything.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException {
		if ( m_dbLoop ) {
			return;
		}
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		if ( (refs & DB_SAVE_BOTH) == 0 ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS  ) {
			return;
		}
		// A null argument means the database the entity is already bound to; a non-null one
		// rebinds the entity before the parent check.
		if ( tresosDB == null ) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// If there is a parent, it must already belong to the target database. Loading the parent
		// here may itself run the join query.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ( parentEntity != null ) {
			if ( parentEntity.dbGetTresosDB() != tresosDB ) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		@SuppressWarnings("null")
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a transaction the caller has already opened. Only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS touches only the link and needs an existing row, so a new entity must
			// first be saved with bit 1 set.
			if ( refs == DB_SAVE_ASSOCIATIONS ) {
				if ( m_dbId >= 0 ) {
					dbSaveJ1939NmNode(DB_SAVE_ASSOCIATIONS);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
			}
			else {
				// A negative id means there is no row yet, so the entity is inserted and gets the
				// id generated by the database.
				if ( m_dbId < 0 ) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("J1939NodeName_insertSingleAttributes");
					try {
						if ( insertSingleAttributes == null ) {
							PreparedStatement sql = accessor.createInsertRow("SYS2_J1939NodeName", null, new String[] { "arbitraryAddressCapable","ecuInstance","function","functionInstance","identitiyNumber","industryGroup","manufacturerCode","vehicleSystem","vehicleSystemInstance" });
							insertSingleAttributes = accessor.createPreparedStatement("J1939NodeName_insertSingleAttributes",sql);
						}
						// Parameters are bound in the order of the column array given to
						// createInsertRow. Each invalid attribute is bound as NULL, so a later
						// load marks it invalid again; long values use Types.INTEGER for NULL.
						int idx = 0;
						if ( isArbitraryAddressCapableValid() ) {
							insertSingleAttributes.setBoolean(++idx, getArbitraryAddressCapable());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.BOOLEAN);
						}
						if ( isEcuInstanceValid() ) {
							insertSingleAttributes.setLong(++idx, getEcuInstance());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isFunctionValid() ) {
							insertSingleAttributes.setLong(++idx, getFunction());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isFunctionInstanceValid() ) {
							insertSingleAttributes.setLong(++idx, getFunctionInstance());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isIdentitiyNumberValid() ) {
							insertSingleAttributes.setLong(++idx, getIdentitiyNumber());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isIndustryGroupValid() ) {
							insertSingleAttributes.setLong(++idx, getIndustryGroup());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isManufacturerCodeValid() ) {
							insertSingleAttributes.setLong(++idx, getManufacturerCode());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isVehicleSystemValid() ) {
							insertSingleAttributes.setLong(++idx, getVehicleSystem());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isVehicleSystemInstanceValid() ) {
							insertSingleAttributes.setLong(++idx, getVehicleSystemInstance());
						}
						else {
							insertSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						// Exactly one inserted row counts as success. Otherwise the error is
						// queued and the method returns, and the finally block rolls back a
						// transaction begun here.
						if ( accessor.executeUpdate(insertSingleAttributes) == 1 ) {
							// The id is taken right after the insert and before the cache
							// registration below, because cache lookups match on class and id.
							m_dbId = accessor.queryId();
						}
						else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() +" to database"));
							return;
						}
					}
					catch ( TresosDBException e ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// With DB_SAVE_BOTH the link to the node is written right after the new row
					// exists.
					if ( (refs & DB_SAVE_ASSOCIATIONS) != 0  ) {
						dbSaveJ1939NmNode(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// Update path for an existing row. It binds the same nine parameters, then the
					// id for the key column.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("J1939NodeName_updateSingleAttributes");
					try {
						if ( updateSingleAttributes == null ) {
							PreparedStatement sql = accessor.createUpdateRow("SYS2_J1939NodeName", "ID", null, new String[] { "arbitraryAddressCapable","ecuInstance","function","functionInstance","identitiyNumber","industryGroup","manufacturerCode","vehicleSystem","vehicleSystemInstance" });
							updateSingleAttributes = accessor.createPreparedStatement("J1939NodeName_updateSingleAttributes",sql);
						}
						int idx = 0;
						if ( isArbitraryAddressCapableValid() ) {
							updateSingleAttributes.setBoolean(++idx, getArbitraryAddressCapable());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.BOOLEAN);
						}
						if ( isEcuInstanceValid() ) {
							updateSingleAttributes.setLong(++idx, getEcuInstance());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isFunctionValid() ) {
							updateSingleAttributes.setLong(++idx, getFunction());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isFunctionInstanceValid() ) {
							updateSingleAttributes.setLong(++idx, getFunctionInstance());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isIdentitiyNumberValid() ) {
							updateSingleAttributes.setLong(++idx, getIdentitiyNumber());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isIndustryGroupValid() ) {
							updateSingleAttributes.setLong(++idx, getIndustryGroup());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isManufacturerCodeValid() ) {
							updateSingleAttributes.setLong(++idx, getManufacturerCode());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isVehicleSystemValid() ) {
							updateSingleAttributes.setLong(++idx, getVehicleSystem());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						if ( isVehicleSystemInstanceValid() ) {
							updateSingleAttributes.setLong(++idx, getVehicleSystemInstance());
						}
						else {
							updateSingleAttributes.setNull(++idx, Types.INTEGER);
						}
						// idx is 9 at this point, so the id binds to parameter 10.
						updateSingleAttributes.setLong(++idx,m_dbId);
						// Any count other than one, including zero when the row no longer exists,
						// is queued as a failure, and the transaction begun here is rolled back.
						if ( accessor.executeUpdate(updateSingleAttributes) != 1 ) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_J1939NodeName"));
							return;
						}
					}
					catch ( TresosDBException e ) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Reached only when no branch returned early. Every error return skips the commit.
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e ) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Rolls back only a transaction that this call opened and that is still open, which is
			// the case after any early return or exception.
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Does nothing for an entity that is not persistent. Otherwise it detaches the node link,
	 * removes custom attributes and the row, drops the entity from the cache and unbinds it from
	 * the database.
	 */
	@Override
	public void dbDelete()
	throws TresosDBException {
		if ( !dbIsPersistent() ) {
			return;
		}
		// The chain setJ1939NmNode(null), nonRecursiveSetJ1939NmNode, dbUnsetJ1939NmNode leads
		// back into dbDelete. When a link existed, that nested call already completes the whole
		// deletion.
		unsetAllJ1939NmNode();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) {
			return;
		}
		dbDeleteCustomAttributes();
		@SuppressWarnings("null")
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction ) {
				accessor.beginTransaction();
			}
			// Only a TresosDBException from the delete is caught here. It is queued, and the
			// method still commits and goes on to the cache removal below.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("J1939NodeName_removeSingleAttributes");
				if ( removeSingleAttributes == null ) {
					PreparedStatement sql = accessor.deleteRowById("SYS2_J1939NodeName", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("J1939NodeName_removeSingleAttributes",sql);
				}
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch ( TresosDBException e ) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if ( !hasTransaction ) {
				accessor.commitTransaction();
			}
		}
		catch ( SQLException e ) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if ( !hasTransaction && accessor.hasTransaction() ) {
				accessor.rollbackTransaction();
			}
		}
		// Runs whatever the database outcome. An id of -1 is the same marker for no row that
		// dbSave checks with m_dbId < 0, so a later dbSave(db) would insert a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	/**
	 * Cached parent node. It is null both when there is no link and before loading;
	 * dbLoadJ1939NmNode fills it lazily, and it also fills this field on other instances.
	 */
	private IJ1939NmNode m_j1939NmNode = null;
	
	/**
	 * Every attribute setter follows the same pattern: store the value, set its mask bit, then
	 * dbSave(). That call writes the whole row, not just this column, and only when the entity is
	 * persistent.
	 */
	@Override
	public synchronized void setArbitraryAddressCapable(boolean arbitraryAddressCapable)
	throws TresosDBException {
		m_arbitraryAddressCapable = arbitraryAddressCapable;
		// Bit 0x1. A mask of 0x84 becomes 0x85.
		m_validMask |= 1L;
		dbSave();
	}
	
	@Override
	public synchronized boolean getArbitraryAddressCapable() {
		return m_arbitraryAddressCapable;
	}
	
	/**
	 * Unlike the plain getter, this throws when the bit is clear instead of returning the stored
	 * field.
	 */
	@Override
	public synchronized boolean getValidArbitraryAddressCapable()
	throws TresosDBException {
		if ( ! isArbitraryAddressCapableValid() ) {
			throw newInvalidQueryException("ArbitraryAddressCapable");
		}
		return getArbitraryAddressCapable();
	}
	
	@Override
	public synchronized boolean isArbitraryAddressCapableValid() {
		// For example, with a mask of 0x84, 0x84 & 1 = 0, so the result is false.
		return (m_validMask & 1L) == 1L;
	}
	
	/**
	 * All nine attributes report that they are not optional; only the node link is optional.
	 */
	@Override
	public synchronized boolean isArbitraryAddressCapableOptional() {
		return false;
	}
	
	@Override
	public synchronized void setArbitraryAddressCapableInvalid()
	throws TresosDBException {
		// ~1L clears only bit 0x1, so a mask of 0x85 becomes 0x84. The stored value itself is not
		// reset.
		m_validMask &= ~1L;
		dbSave();
	}
	
	@Override
	public synchronized void setEcuInstance(long ecuInstance)
	throws TresosDBException {
		m_ecuInstance = ecuInstance;
		// Bit 0x2; the other bits are left unchanged.
		m_validMask |= 2L;
		dbSave();
	}
	
	@Override
	public synchronized long getEcuInstance() {
		return m_ecuInstance;
	}
	
	@Override
	public synchronized long getValidEcuInstance()
	throws TresosDBException {
		if ( ! isEcuInstanceValid() ) {
			throw newInvalidQueryException("EcuInstance");
		}
		return getEcuInstance();
	}
	
	@Override
	public synchronized boolean isEcuInstanceValid() {
		return (m_validMask & 2L) == 2L;
	}
	
	@Override
	public synchronized boolean isEcuInstanceOptional() {
		return false;
	}
	
	@Override
	public synchronized void setEcuInstanceInvalid()
	throws TresosDBException {
		m_validMask &= ~2L;
		dbSave();
	}
	
	@Override
	public synchronized void setFunction(long function)
	throws TresosDBException {
		m_function = function;
		// Bit 0x4. In the tables this attribute is the column named function.
		m_validMask |= 4L;
		dbSave();
	}
	
	@Override
	public synchronized long getFunction() {
		return m_function;
	}
	
	@Override
	public synchronized long getValidFunction()
	throws TresosDBException {
		if ( ! isFunctionValid() ) {
			throw newInvalidQueryException("Function");
		}
		return getFunction();
	}
	
	@Override
	public synchronized boolean isFunctionValid() {
		return (m_validMask & 4L) == 4L;
	}
	
	@Override
	public synchronized boolean isFunctionOptional() {
		return false;
	}
	
	@Override
	public synchronized void setFunctionInvalid()
	throws TresosDBException {
		m_validMask &= ~4L;
		dbSave();
	}
	
	@Override
	public synchronized void setFunctionInstance(long functionInstance)
	throws TresosDBException {
		m_functionInstance = functionInstance;
		// Bit 0x8.
		m_validMask |= 8L;
		dbSave();
	}
	
	@Override
	public synchronized long getFunctionInstance() {
		return m_functionInstance;
	}
	
	@Override
	public synchronized long getValidFunctionInstance()
	throws TresosDBException {
		if ( ! isFunctionInstanceValid() ) {
			throw newInvalidQueryException("FunctionInstance");
		}
		return getFunctionInstance();
	}
	
	@Override
	public synchronized boolean isFunctionInstanceValid() {
		return (m_validMask & 8L) == 8L;
	}
	
	@Override
	public synchronized boolean isFunctionInstanceOptional() {
		return false;
	}
	
	@Override
	public synchronized void setFunctionInstanceInvalid()
	throws TresosDBException {
		m_validMask &= ~8L;
		dbSave();
	}
	
	@Override
	public synchronized void setIdentitiyNumber(long identitiyNumber)
	throws TresosDBException {
		m_identitiyNumber = identitiyNumber;
		// 0x10 is decimal 16, the fifth bit.
		m_validMask |= 0x10L;
		dbSave();
	}
	
	@Override
	public synchronized long getIdentitiyNumber() {
		return m_identitiyNumber;
	}
	
	@Override
	public synchronized long getValidIdentitiyNumber()
	throws TresosDBException {
		if ( ! isIdentitiyNumberValid() ) {
			throw newInvalidQueryException("IdentitiyNumber");
		}
		return getIdentitiyNumber();
	}
	
	@Override
	public synchronized boolean isIdentitiyNumberValid() {
		return (m_validMask & 0x10L) == 0x10L;
	}
	
	@Override
	public synchronized boolean isIdentitiyNumberOptional() {
		return false;
	}
	
	@Override
	public synchronized void setIdentitiyNumberInvalid()
	throws TresosDBException {
		m_validMask &= ~0x10L;
		dbSave();
	}
	
	@Override
	public synchronized void setIndustryGroup(long industryGroup)
	throws TresosDBException {
		m_industryGroup = industryGroup;
		// Bit 0x20.
		m_validMask |= 0x20L;
		dbSave();
	}
	
	@Override
	public synchronized long getIndustryGroup() {
		return m_industryGroup;
	}
	
	@Override
	public synchronized long getValidIndustryGroup()
	throws TresosDBException {
		if ( ! isIndustryGroupValid() ) {
			throw newInvalidQueryException("IndustryGroup");
		}
		return getIndustryGroup();
	}
	
	@Override
	public synchronized boolean isIndustryGroupValid() {
		return (m_validMask & 0x20L) == 0x20L;
	}
	
	@Override
	public synchronized boolean isIndustryGroupOptional() {
		return false;
	}
	
	@Override
	public synchronized void setIndustryGroupInvalid()
	throws TresosDBException {
		m_validMask &= ~0x20L;
		dbSave();
	}
	
	@Override
	public synchronized void setManufacturerCode(long manufacturerCode)
	throws TresosDBException {
		m_manufacturerCode = manufacturerCode;
		// Bit 0x40.
		m_validMask |= 0x40L;
		dbSave();
	}
	
	@Override
	public synchronized long getManufacturerCode() {
		return m_manufacturerCode;
	}
	
	@Override
	public synchronized long getValidManufacturerCode()
	throws TresosDBException {
		if ( ! isManufacturerCodeValid() ) {
			throw newInvalidQueryException("ManufacturerCode");
		}
		return getManufacturerCode();
	}
	
	@Override
	public synchronized boolean isManufacturerCodeValid() {
		return (m_validMask & 0x40L) == 0x40L;
	}
	
	@Override
	public synchronized boolean isManufacturerCodeOptional() {
		return false;
	}
	
	@Override
	public synchronized void setManufacturerCodeInvalid()
	throws TresosDBException {
		m_validMask &= ~0x40L;
		dbSave();
	}
	
	@Override
	public synchronized void setVehicleSystem(long vehicleSystem)
	throws TresosDBException {
		m_vehicleSystem = vehicleSystem;
		// Bit 0x80.
		m_validMask |= 0x80L;
		dbSave();
	}
	
	@Override
	public synchronized long getVehicleSystem() {
		return m_vehicleSystem;
	}
	
	@Override
	public synchronized long getValidVehicleSystem()
	throws TresosDBException {
		if ( ! isVehicleSystemValid() ) {
			throw newInvalidQueryException("VehicleSystem");
		}
		return getVehicleSystem();
	}
	
	@Override
	public synchronized boolean isVehicleSystemValid() {
		return (m_validMask & 0x80L) == 0x80L;
	}
	
	@Override
	public synchronized boolean isVehicleSystemOptional() {
		return false;
	}
	
	@Override
	public synchronized void setVehicleSystemInvalid()
	throws TresosDBException {
		m_validMask &= ~0x80L;
		dbSave();
	}
	
	@Override
	public synchronized void setVehicleSystemInstance(long vehicleSystemInstance)
	throws TresosDBException {
		m_vehicleSystemInstance = vehicleSystemInstance;
		// 0x100 is the highest bit in use. With all nine attributes valid, the mask is 0x1FF.
		m_validMask |= 0x100L;
		dbSave();
	}
	
	@Override
	public synchronized long getVehicleSystemInstance() {
		return m_vehicleSystemInstance;
	}
	
	@Override
	public synchronized long getValidVehicleSystemInstance()
	throws TresosDBException {
		if ( ! isVehicleSystemInstanceValid() ) {
			throw newInvalidQueryException("VehicleSystemInstance");
		}
		return getVehicleSystemInstance();
	}
	
	@Override
	public synchronized boolean isVehicleSystemInstanceValid() {
		return (m_validMask & 0x100L) == 0x100L;
	}
	
	@Override
	public synchronized boolean isVehicleSystemInstanceOptional() {
		return false;
	}
	
	@Override
	public synchronized void setVehicleSystemInstanceInvalid()
	throws TresosDBException {
		// Clears only 0x100; for example, 0x1FF becomes 0xFF.
		m_validMask &= ~0x100L;
		dbSave();
	}
	
	/**
	 * Protected alias that goes through the public setter, so the same checks and two-sided
	 * rewiring apply.
	 */
	protected void setJ1939NmNode_(IJ1939NmNode j1939NmNode) {
		setJ1939NmNode(j1939NmNode);
	}
	
	/**
	 * Loads the link lazily and returns it cast to the implementation class.
	 */
	protected J1939NmNode getJ1939NmNode_() {
		dbLoadJ1939NmNode(false);
		return (J1939NmNode)m_j1939NmNode;
	}
	
	/**
	 * Loads the link first so the identity test compares against the stored node. Passing the node
	 * already linked does nothing; any other value is checked and then rewired on both sides.
	 */
	@Override
	public void setJ1939NmNode(IJ1939NmNode j1939NmNode)
	throws TresosDBException {
		dbLoadJ1939NmNode(false);
		if ( m_j1939NmNode == j1939NmNode ) {
			return;
		}
		checkSetJ1939NmNode(j1939NmNode);
		nonRecursiveSetJ1939NmNode(j1939NmNode);
	}
	
	/**
	 * Rewires the link without the checks. It first clears the back-link on the old node. A null
	 * argument then clears this side and deletes this entity. A non-null node is taken from the
	 * name it held before, and it then gets this name as its back-link.
	 */
	public void nonRecursiveSetJ1939NmNode(IJ1939NmNode j1939NmNode)
	throws TresosDBException {
		dbLoadJ1939NmNode(false);
		if ( m_j1939NmNode == j1939NmNode ) {
			return;
		}
		IJ1939NmNode old = m_j1939NmNode;
		// The old node is updated through its non-recursive setter, so it does not call back into
		// this method.
		if (old instanceof J1939NmNode) ((J1939NmNode)old).nonRecursiveSetNodeName(null);
		// Null path: the field is cleared before dbUnsetJ1939NmNode, so the nested dbDelete finds
		// no link and proceeds straight to removing the row, and then the database link is
		// dropped.
		if ( j1939NmNode == null ) {
			m_j1939NmNode = null;
			dbUnsetJ1939NmNode(old);
			dbSetTresosDB(null);
		}
		m_j1939NmNode = j1939NmNode;
		if ( m_j1939NmNode != null ) {
			// Example: node N is named A and B takes N. A is told to drop N first; its own null
			// path runs A's dbDelete. Only then does N get B as its name.
			if ( m_j1939NmNode.getNodeName() instanceof J1939NodeName ) {
				((J1939NodeName)m_j1939NmNode.getNodeName()).nonRecursiveSetJ1939NmNode(null);
			}
			if ( m_j1939NmNode instanceof J1939NmNode ) ((J1939NmNode)m_j1939NmNode).nonRecursiveSetNodeName(this);
			// The name adopts the node's database. dbSetTresosDB does nothing when the database is
			// already the same.
			dbSetTresosDB(m_j1939NmNode.dbGetTresosDB());
			dbSetJ1939NmNode(m_j1939NmNode);
		}
	}
	
	/**
	 * Only non-null targets are checked. A name that is bound to a database but has no node yet
	 * counts as a root and cannot be given one. When both sides are bound, they must share the
	 * same database.
	 */
	private void checkSetJ1939NmNode(IJ1939NmNode j1939NmNode)
	throws TresosDBException {
		if ( j1939NmNode == null ) {
			return;
		}
		if ( this.dbGetTresosDB() != null && !modelHasParent() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		if ( this.dbGetTresosDB() != null && j1939NmNode.dbGetTresosDB() != null && this.dbGetTresosDB() != j1939NmNode.dbGetTresosDB() ) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}
	/**
	 * The node is the only parent link, so clearing it ends in dbDelete of this entity.
	 */
	protected void unsetAllJ1939NmNode()
	throws TresosDBException {
		setJ1939NmNode(null);
	}
	
	/**
	 * Loads the link lazily before reading it. The first call may run the join query for all
	 * names.
	 */
	@Override
	public IJ1939NmNode getJ1939NmNode()
	throws TresosDBException {
		dbLoadJ1939NmNode(false);
		return m_j1939NmNode;
	}
	
	/**
	 * Throws when no node is linked.
	 */
	@Override
	public IJ1939NmNode getValidJ1939NmNode()
	throws TresosDBException {
		if ( ! isJ1939NmNodeValid() ) {
			throw newInvalidQueryException("J1939NmNode");
		}
		return getJ1939NmNode();
	}
	
	@Override
	public boolean isJ1939NmNodeValid()
	throws TresosDBException {
		dbLoadJ1939NmNode(false);
		return m_j1939NmNode != null;
	}
	
	/**
	 * The link is optional, unlike all nine attributes.
	 */
	@Override
	public boolean isJ1939NmNodeOptional() {
		return true;
	}
	
	/**
	 * Delegates with both save flags.
	 */
	private void dbSetJ1939NmNode(IJ1939NmNode j1939NmNode)
	throws TresosDBException {
		dbSetJ1939NmNode(j1939NmNode,DB_SAVE_BOTH);
	}
	
	private void dbSetJ1939NmNode(IJ1939NmNode j1939NmNode, int ref)
	throws TresosDBException {
	}
	
	/**
	 * Clearing the link deletes this entity, so a persisted name exists only while it is attached
	 * to a node.
	 */
	private void dbUnsetJ1939NmNode(IJ1939NmNode j1939NmNode) {
		dbDelete();
	}
	
	// Loads the J1939NmNode links of all persistent J1939NodeName entities in one query
	protected void dbLoadJ1939NmNode(boolean recurse)
	throws TresosDBException {
		// Detached entities keep their in-memory link and run no query.
		if ( dbIsPersistent() ) {
			@SuppressWarnings("null")
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {	
				// The loaded flag (class key, slot 0) is shared by every J1939NodeName in this
				// cache. After one successful run, each instance skips the query unless recurse is
				// set and returns the field that this run filled.
				if ( !recurse && cache.isLoaded(dbGetType(),0) ) {
					return;
				}
				
				// Columns of the node requested from the join. The value in the last column is
				// used below as a J1939NodeName id.
				List<String> dbLoadAttributesJ1939NmNode = Arrays.asList(new String[] { "nmNodeId","nmPassiveModeEnabled","nmCoordCluster","nmCoordinatorRole","category","uuid","shortName" });
				
				PreparedStatement query = accessor.getPreparedStatement("J1939NodeName_dbLoadJ1939NmNode");
				try {
					
					if ( query == null ) {
						@SuppressWarnings("null")
						PreparedStatement stmnt = accessor.createSelectIdsFromJoin(
								"SYS2_NmNode", "ID",
								"NmNode_Type",
								"SYS2_J1939NodeName", "ID",
								J1939NodeName.class.getSimpleName()+"_"+J1939NmNode.class.getSimpleName()+"_ID",
								dbLoadAttributesJ1939NmNode.toArray(new String[dbLoadAttributesJ1939NmNode.size()]));
						query = accessor.createPreparedStatement("J1939NodeName_dbLoadJ1939NmNode", stmnt);
					}
					
					List<Pair<Long,IJ1939NmNode>> referencedIds = new ArrayList<Pair<Long,IJ1939NmNode>>();
					// Fills referencedIds with pairs of a J1939NodeName id and the node that
					// refers to it.
					J1939NmNode.dbClassLoadJ1939NmNode(m_tresosDB, query, dbLoadAttributesJ1939NmNode,recurse, referencedIds);
					// This instance's link is reset first, so if no row refers to it, it ends up
					// with no node.
					m_j1939NmNode = null;
					boolean isDbClassLoadJ1939NodeName = false;
					for ( Pair<Long,IJ1939NmNode> referencedId : referencedIds ) {
						long id = referencedId.getFirst().longValue();
						IJ1939NodeName other = (IJ1939NodeName)cache.getEntity(dbGetType(), id);
						// At most one full load of all names per call fills cache misses, and the
						// lookup is then retried. An id that is still missing is skipped.
						if ( other == null && !isDbClassLoadJ1939NodeName ) {
							dbClassLoadJ1939NodeName(m_tresosDB,false);
							isDbClassLoadJ1939NodeName = true;
							other = (IJ1939NodeName)cache.getEntity(dbGetType(), id);
						}
						// The field is set directly rather than through the setter, so nothing is
						// saved or rewired during the load.
						if ( other instanceof J1939NodeName ) {
							((J1939NodeName)other).m_j1939NmNode = referencedId.getLast();
						}
					}
					// The class is marked loaded only after every pair is applied. A
					// TresosDBException returns before this, so the next call retries.
					cache.setLoaded(dbGetType(),0);
				}
				catch ( TresosDBException e ) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
		}
	}
	
	/**
	 * Writes the link only when the entity is persistent and has a node.
	 */
	protected void dbSaveJ1939NmNode(int ref)
	throws TresosDBException {
		if ( dbIsPersistent() && m_j1939NmNode != null ) {
			dbSetJ1939NmNode(m_j1939NmNode,ref);
		}
	}
	
	/**
	 * Lists five possible parent types; modelGetParent below consults only the J1939NmNode link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		Class<? extends IEntity>[] modelParentTypes = new Class[] { IARPackage.class, IAUTOSAR.class, IJ1939NmNode.class, INmCluster.class,  INmConfig.class };
		return Arrays.asList(modelParentTypes);
	}
	
	/**
	 * May run the lazy join query. It returns null when no node is linked.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getJ1939NmNode();
		if ( parent != null ) {
			return parent;
		}
		return null;
	}
	
	/**
	 * Used by checkSetJ1939NmNode, so that check can also trigger the lazy load.
	 */
	@SuppressWarnings("null")
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Returns a detached instance with every attribute invalid.
	 */
	@Override
	public IClassEntity newInstance() {
		return new J1939NodeName();
	}
	
	/**
	 * Returns null for any entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@SuppressWarnings("null")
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
	
	/**
	 * The switch has only a default branch, so every name throws TresosDBException; a null name
	 * throws NullPointerException from the switch on a String. The child and reference methods
	 * below behave the same way.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
			}
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	/**
	 * No references exist, so the list is always new and empty.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for any name, matching the empty reference-name list.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
			}
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
			}
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
			}
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
			}
		}
	}
	
	/**
	 * Built on the first call of modelGetAttributeNames and then shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch ( name ) {
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
			}
		}
	}
	
	/**
	 * Same order as the SQL column arrays in dbLoad and dbSave.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "arbitraryAddressCapable","ecuInstance","function","functionInstance","identitiyNumber","industryGroup","manufacturerCode","vehicleSystem","vehicleSystemInstance" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@SuppressWarnings("null")
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch ( name ) {
			case "arbitraryAddressCapable": {
				if ( isArbitraryAddressCapableValid() ) {
					results.add(Boolean.valueOf(getArbitraryAddressCapable()));
				}
				break;
			}
			case "ecuInstance": {
				if ( isEcuInstanceValid() ) {
					results.add(Long.valueOf(getEcuInstance()));
				}
				break;
			}
			case "function": {
				if ( isFunctionValid() ) {
					results.add(Long.valueOf(getFunction()));
				}
				break;
			}
			case "functionInstance": {
				if ( isFunctionInstanceValid() ) {
					results.add(Long.valueOf(getFunctionInstance()));
				}
				break;
			}
			case "identitiyNumber": {
				if ( isIdentitiyNumberValid() ) {
					results.add(Long.valueOf(getIdentitiyNumber()));
				}
				break;
			}
			case "industryGroup": {
				if ( isIndustryGroupValid() ) {
					results.add(Long.valueOf(getIndustryGroup()));
				}
				break;
			}
			case "manufacturerCode": {
				if ( isManufacturerCodeValid() ) {
					results.add(Long.valueOf(getManufacturerCode()));
				}
				break;
			}
			case "vehicleSystem": {
				if ( isVehicleSystemValid() ) {
					results.add(Long.valueOf(getVehicleSystem()));
				}
				break;
			}
			case "vehicleSystemInstance": {
				if ( isVehicleSystemInstanceValid() ) {
					results.add(Long.valueOf(getVehicleSystemInstance()));
				}
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
			}
		}
		return results;
	}
	
	/**
	 * Returns values without names, in the fixed attribute order, skipping invalid ones, so
	 * positions shift. For example, with only function and vehicleSystem valid, the result is
	 * [function, vehicleSystem].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if ( isArbitraryAddressCapableValid() ) {
			results.add(Boolean.valueOf(getArbitraryAddressCapable()));
		}
		if ( isEcuInstanceValid() ) {
			results.add(Long.valueOf(getEcuInstance()));
		}
		if ( isFunctionValid() ) {
			results.add(Long.valueOf(getFunction()));
		}
		if ( isFunctionInstanceValid() ) {
			results.add(Long.valueOf(getFunctionInstance()));
		}
		if ( isIdentitiyNumberValid() ) {
			results.add(Long.valueOf(getIdentitiyNumber()));
		}
		if ( isIndustryGroupValid() ) {
			results.add(Long.valueOf(getIndustryGroup()));
		}
		if ( isManufacturerCodeValid() ) {
			results.add(Long.valueOf(getManufacturerCode()));
		}
		if ( isVehicleSystemValid() ) {
			results.add(Long.valueOf(getVehicleSystem()));
		}
		if ( isVehicleSystemInstanceValid() ) {
			results.add(Long.valueOf(getVehicleSystemInstance()));
		}
		return results;
	}
	
	/**
	 * Casts to Boolean or Long, so an Integer value throws ClassCastException and a null value
	 * throws NullPointerException on unboxing. Each case persists through its setter.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch ( name ) {
			case "arbitraryAddressCapable": {
				setArbitraryAddressCapable((Boolean)value);
				break;
			}
			case "ecuInstance": {
				setEcuInstance((Long)value);
				break;
			}
			case "function": {
				setFunction((Long)value);
				break;
			}
			case "functionInstance": {
				setFunctionInstance((Long)value);
				break;
			}
			case "identitiyNumber": {
				setIdentitiyNumber((Long)value);
				break;
			}
			case "industryGroup": {
				setIndustryGroup((Long)value);
				break;
			}
			case "manufacturerCode": {
				setManufacturerCode((Long)value);
				break;
			}
			case "vehicleSystem": {
				setVehicleSystem((Long)value);
				break;
			}
			case "vehicleSystemInstance": {
				setVehicleSystemInstance((Long)value);
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * The value argument is not read; the named attribute is marked invalid and saved.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch ( name ) {
			case "arbitraryAddressCapable": {
				setArbitraryAddressCapableInvalid();
				break;
			}
			case "ecuInstance": {
				setEcuInstanceInvalid();
				break;
			}
			case "function": {
				setFunctionInvalid();
				break;
			}
			case "functionInstance": {
				setFunctionInstanceInvalid();
				break;
			}
			case "identitiyNumber": {
				setIdentitiyNumberInvalid();
				break;
			}
			case "industryGroup": {
				setIndustryGroupInvalid();
				break;
			}
			case "manufacturerCode": {
				setManufacturerCodeInvalid();
				break;
			}
			case "vehicleSystem": {
				setVehicleSystemInvalid();
				break;
			}
			case "vehicleSystemInstance": {
				setVehicleSystemInstanceInvalid();
				break;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
			}
		};
	}
	
	/**
	 * Each of the nine known attributes holds a single value; any other name throws.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch ( name ) {
			case "arbitraryAddressCapable": {
				return true;
			}
			case "ecuInstance": {
				return true;
			}
			case "function": {
				return true;
			}
			case "functionInstance": {
				return true;
			}
			case "identitiyNumber": {
				return true;
			}
			case "industryGroup": {
				return true;
			}
			case "manufacturerCode": {
				return true;
			}
			case "vehicleSystem": {
				return true;
			}
			case "vehicleSystemInstance": {
				return true;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Reports primitive types, although modelGetAttribute returns boxed Boolean and Long values.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch ( name ) {
			case "arbitraryAddressCapable": {
				return boolean.class;
			}
			case "ecuInstance": {
				return long.class;
			}
			case "function": {
				return long.class;
			}
			case "functionInstance": {
				return long.class;
			}
			case "identitiyNumber": {
				return long.class;
			}
			case "industryGroup": {
				return long.class;
			}
			case "manufacturerCode": {
				return long.class;
			}
			case "vehicleSystem": {
				return long.class;
			}
			case "vehicleSystemInstance": {
				return long.class;
			}
			default: {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
			}
		}
	}
	
	/**
	 * Only an AbstractVerifier can check this entity. A null verifier or any other verifier adds a
	 * status entry, but only when status is not null.
	 */
	@Override
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status) {
		if ( verifier instanceof AbstractVerifier ) {
			((AbstractVerifier)verifier).verifyJ1939NodeName(this,status);
		}
		else if ( verifier == null ) {
			if ( status != null )
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NodeName"));
		}
		else {
			if ( status != null )
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NodeName"));
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the entity name J1939NodeName.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "J1939NodeName");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "J1939NodeName", attributeName);
	}
}
