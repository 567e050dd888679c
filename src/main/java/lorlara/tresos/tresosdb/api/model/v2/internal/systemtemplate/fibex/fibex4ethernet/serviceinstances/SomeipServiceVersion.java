/*
 * Keeps a major and a minor version number in memory, each with its own validity bit, and mirrors
 * them to one row of SYS2_SomeipServiceVersion. Static loaders run a query and reuse cached
 * instances by id or build new ones, then may load each one's parent link. Instance methods load,
 * insert, update and delete the row inside a transaction, which they open only when none is
 * already running. Every setter writes through at once via dbSave, while dbLoad raises m_dbLoop so
 * that its own setter calls do not save back. The single parent is a consumed service instance,
 * loaded for all versions at once by a join and linked both ways; clearing it deletes the entity.
 * The generic model methods expose the two attributes and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity whose only parent is an IConsumedServiceInstance. A negative m_dbId or a null
 * m_tresosDB means it has no row, and dbDelete returns it to that state.
 */
public class SomeipServiceVersion extends AbstractARObject implements IPersistentEntity, ISomeipServiceVersion, IConstants, IModelElementNames {
	
	/**
	 * Validity bits: 0x1 marks majorVersion as set and 0x2 marks minorVersion. For example, both
	 * set gives 3, and setMajorVersionInvalid then leaves 3 & ~1 = 2. A cleared bit is stored as
	 * SQL NULL and hides the value from modelGetAttribute.
	 */
	private long m_validMask = 0L;
	
	/**
	 * Raw value, meaningful only while bit 0x1 of m_validMask is set; getValidMajorVersion
	 * enforces this, getMajorVersion does not.
	 */
	protected long m_majorVersion;
	
	/**
	 * Raw value, meaningful only while bit 0x2 of m_validMask is set.
	 */
	protected long m_minorVersion;
	
	/** 
	 * Standard constructor for SomeipServiceVersion
	 */
	public SomeipServiceVersion() {
	}
	
	/**
	 * Reports the public interface type. dbGetType below reports this implementation class, which
	 * is the key used with the persistent entity cache.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISomeipServiceVersion.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return SomeipServiceVersion.class; // ensure use of SomeipServiceVersion if not called with super call
	}
	
	
	/**
	 * Loads the row for id at once through dbLoad(), which throws if id is negative or tresosDB is
	 * null. A missing row leaves the default values and raises nothing.
	 */
	@Deprecated
	public SomeipServiceVersion(TresosDB tresosDB, long id) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad();
	}
	
	/**
	 * Fills the fields from the current row of an already positioned result, reading only the
	 * columns named in attributes. If either argument is null, dbLoad runs its own query instead.
	 */
	@Deprecated
	public SomeipServiceVersion(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		this.dbLoad(result, attributes);
	}
	
	/**
	 * Skips the superclass work when the database is unchanged.
	 * nonRecursiveSetConsumedServiceInstance calls this with the parent's database on each relink
	 * and with null on unlink.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) return; // already done
		super.dbSetTresosDB(tresosDB);
	}
	
	
	/**
	 * Loads every row of the table. The id-only statement is built once and kept in the accessor
	 * under its name. It is then passed on with attributes null, so each newly created entity runs
	 * its own dbLoad query.
	 */
	public static LinkedHashSet<ISomeipServiceVersion> dbClassLoadSomeipServiceVersion(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("SomeipServiceVersion_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("SomeipServiceVersion_selectIds", 
					accessor.createSelectIds("SYS2_SomeipServiceVersion", "ID", null, null));
		}
		
		return dbClassLoadSomeipServiceVersion(tresosDB, selectIds, null, recurse);
	}

	
	/**
	 * Loads one entity by id. Returns null when binding fails, when the row is absent or when the
	 * query fails; errors are queued on tresosDB, not thrown. This overload calls
	 * createPreparedStatement directly, without a getPreparedStatement lookup first.
	 */
	public static ISomeipServiceVersion dbClassLoadSomeipServiceVersion(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("SomeipServiceVersion_selectClassById", 
				accessor.createSelectRowById("SYS2_SomeipServiceVersion", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		final LinkedHashSet<ISomeipServiceVersion> loadedClasses =
					dbClassLoadSomeipServiceVersion(tresosDB, selectClassById, null, recurse);
		
		// The set keeps query order, so its first element is the row for id.
		return (loadedClasses != null && loadedClasses.size() > 0)
				? loadedClasses.iterator().next()
				: null;
		
	}
	
	
	/**
	 * Overload without the list that pairs each loaded entity with its referring id.
	 */
	public static LinkedHashSet<ISomeipServiceVersion> dbClassLoadSomeipServiceVersion(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSomeipServiceVersion(tresosDB, statement, attributes, recurse, null);
	}

	
	/**
	 * Runs statement under the accessor lock and turns each row into an entity, cached or new;
	 * duplicates collapse because the result is a set. When referingIds is given, the last column
	 * of each row is read as the id of the referring entity and paired with the loaded object. A
	 * failed query yields the set built so far plus a queued error, never an exception.
	 */
	public static LinkedHashSet<ISomeipServiceVersion> dbClassLoadSomeipServiceVersion(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISomeipServiceVersion>> referingIds) {
		
		final LinkedHashSet<ISomeipServiceVersion> classes = new LinkedHashSet<ISomeipServiceVersion>();
		
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				
				// -1 when no pairing is needed; otherwise the index of the last column, e.g. 10
				// for a ten-column result.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				
				while(result.next()) {
					final ISomeipServiceVersion o = dbClassLoadCreateClassSomeipServiceVersion(tresosDB, result, attributes);
					// Rows whose id could not be read are skipped.
					if(o == null) continue;
					
					classes.add(o);
					
					if(referingIds != null) {
						referingIds.add(new Pair<Long, ISomeipServiceVersion>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// Referenced entities load only after the result is closed and the accessor lock is
			// released.
			if(recurse) {
				for(ISomeipServiceVersion o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	
	/**
	 * @param attributes null = all attributes
	 */
	private static ISomeipServiceVersion dbClassLoadCreateClassSomeipServiceVersion(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException  {
		
		// Reuses the cached instance for the id, so each id maps to one object. On a cache miss,
		// attributes null makes the new object query its own row; otherwise it reads the current
		// row of result. The new object is then added to the cache. Returns null and queues an
		// error when the id column cannot be read.
		try {
			// The id is read from column 1, which is why dbLoad reads attributes from column 2 on.
			final long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			ISomeipServiceVersion o = (ISomeipServiceVersion) accessor.getPersistentEntityCache().getEntity(SomeipServiceVersion.class, id);
			if(o == null) {
				if(attributes == null) {
					o = new SomeipServiceVersion(tresosDB, id);
				} else {
					o = new SomeipServiceVersion(tresosDB, id, result, attributes);
				}
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
	

	/**
	 * Reloads both attributes with a query of its own.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and a database, else throws. Given a result and an attribute
	 * list, it reads the current row; if either is null, it queries the row itself and must then
	 * close that result. Returns false when the row is absent or a query fails, true otherwise.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
			
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			if(result == null || attributes == null) {
				ownQuery = true; // we pick a result set, so we must close it
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SomeipServiceVersion_selectClassSingleAttributes");
				
				// Column order of the own query: the attribute at list index i sits at column i +
				// 2, because column 1 holds the ID.
				final String[] attrs = new String[]{ "majorVersion","minorVersion" };
				try{
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("SomeipServiceVersion_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_SomeipServiceVersion", "ID", null, attrs));
					}
									
					// attributes is replaced even when the caller passed a list with a null
					// result, so the indexes match this query's columns.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					
					// result.next() moves the cursor onto the single row before any column is
					// read.
					if(result == null || !result.next()) return false; // not in database
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					return false;
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					return false;
				}
			}
		
			try {
				
				// m_dbLoop makes the setters' dbSave calls return at once, so loading does not
				// write the same values back. The finally block resets it even after an SQL error.
				m_dbLoop = true;
				int idx;
			
		// With attributes [majorVersion, minorVersion], index 0 + 2 gives column 2 here and index
		// 1 + 2 gives column 3 below.
		idx = attributes.indexOf("majorVersion")+2;
		// When the column's reported type is NULL, the bit is cleared via setMajorVersionInvalid;
		// otherwise the long is stored and the bit set.
		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			setMajorVersion(result.getLong(idx));
		} else {
			setMajorVersionInvalid();
		}
		
		idx = attributes.indexOf("minorVersion")+2;
		if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
			setMinorVersion(result.getLong(idx));
		} else {
			setMinorVersionInvalid();
		}
		
				// Only a result opened by this method is closed; a caller's result stays open for
				// its next rows.
				if(ownQuery)
					result.close();
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				
				return false;
			} finally {
				m_dbLoop = false;
			}
			
			m_customAttributes = null;
		}
		
		return true;
	}
	
	/**
	 * Loads the parent link without recursion; the class loaders call this for each entity when
	 * recurse is true.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadConsumedServiceInstance(false);
	}
	
	/**
	 * The no-argument form every setter calls. With a database and an id present, it updates
	 * through dbSave(null, DB_SAVE_BOTH), which then falls back to m_tresosDB.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if(m_tresosDB == null || m_dbId < 0) {
			// neither loaded from database nor inserted
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Attaches the entity to tresosDB if needed and saves both the row and its associations.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Guard order matters. The m_dbLoop check lets dbLoad call setters without saving, and a
	 * different database is refused once the entity has a row. refs must share a bit with
	 * DB_SAVE_BOTH. If a database is passed for an entity that already has a row, only an
	 * associations-only save goes on. The work runs in the caller's transaction or in one opened
	 * here.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop) return; // prevent loop resulting in cancelling
		
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// check arguments
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return; // already saved
		}
		
		// From here on, tresosDB and m_tresosDB name the same database, so the error calls below
		// may use either.
		if(tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB; // set to new database
		
		// check tresosDB of parent
		
		final IEntity parentEntity = (IEntity) modelGetParent();
		
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			
			if(!hasTransaction) accessor.beginTransaction();
			
			// An associations-only save requires an existing row and writes only the parent link.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
				
			} else if(m_dbId < 0) { // insert
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SomeipServiceVersion_insertSingleAttributes");
				try{
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("SomeipServiceVersion_insertSingleAttributes",
							accessor.createInsertRow("SYS2_SomeipServiceVersion", null, new String[] { "majorVersion","minorVersion" }));
					}
									
					// Bind positions follow the column list: majorVersion at 1 and minorVersion at
					// 2. An invalid attribute is bound as SQL NULL of type INTEGER.
					int pos = 1;
					
		if (isMajorVersionValid()) {
			insertSingleAttributes.setLong(pos++, getMajorVersion());
		} else {
			insertSingleAttributes.setNull(pos++, java.sql.Types.INTEGER);
		}
		
		if (isMinorVersionValid()) {
			insertSingleAttributes.setLong(pos++, getMinorVersion());
		} else {
			insertSingleAttributes.setNull(pos++, java.sql.Types.INTEGER);
		}
		
					// Exactly one inserted row is expected. On any other count the error is queued
					// and the return skips the commit, so a transaction opened here is rolled back
					// in finally.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					
					// The entity becomes persistent only now, taking the id the accessor reports
					// for the insert. Custom attributes and the cache entry are handled after this
					// because both need the id.
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				
				accessor.getPersistentEntityCache().addEntity(this);
				
				// With DB_SAVE_BOTH, the parent link is saved right after the row.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) { // save all references
					
					dbSaveConsumedServiceInstance(DB_SAVE_ASSOCIATIONS);
				}
			
			} else { // update
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SomeipServiceVersion_updateSingleAttributes");
				try{
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("SomeipServiceVersion_updateSingleAttributes",
							accessor.createUpdateRow("SYS2_SomeipServiceVersion", "ID", null, new String[] { "majorVersion","minorVersion" }));
					}
									
					// Same binding as the insert, plus the ID at position 3 for the row match.
					int pos = 1;
					
		if (isMajorVersionValid()) {
			updateSingleAttributes.setLong(pos++, getMajorVersion());
		} else {
			updateSingleAttributes.setNull(pos++, java.sql.Types.INTEGER);
		}
		
		if (isMinorVersionValid()) {
			updateSingleAttributes.setLong(pos++, getMinorVersion());
		} else {
			updateSingleAttributes.setNull(pos++, java.sql.Types.INTEGER);
		}
		
					updateSingleAttributes.setLong(pos++, m_dbId); // bind last
					
					// One updated row is expected. If none matched, the early return leaves a
					// transaction opened here to be undone in finally.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_SomeipServiceVersion"));
						return;
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
				
			
			if(!hasTransaction) accessor.commitTransaction();
			
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction opened here that is still open, that is, one whose
			// commit a return or an exception skipped.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Detaches from the parent first via setConsumedServiceInstance(null), which can run this
	 * method again through dbUnsetConsumedServiceInstance. A failed delete statement is only
	 * queued as an error: the cache entry is still removed and m_tresosDB and the id are reset, so
	 * later setter saves return at once.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return; // not persistent
		
		unsetAllConsumedServiceInstance();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
		
			if(!hasTransaction) accessor.beginTransaction();
			
			try {
				
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SomeipServiceVersion_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SomeipServiceVersion_removeSingleAttributes",
						accessor.deleteRowById("SYS2_SomeipServiceVersion", "ID"));
				}
									
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			
			if(!hasTransaction) accessor.commitTransaction();
			
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1L;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Single parent link, filled for all stored versions at once by dbLoadConsumedServiceInstance
	 * and read only after calling it.
	 */
	private IConsumedServiceInstance m_consumedServiceInstance = null;
	
	/**
	 * Stores the value and sets bit 0x1, then writes through via dbSave(). That save does nothing
	 * while the entity has no row or while dbLoad is running.
	 */
	@Override
	public synchronized void setMajorVersion(long majorVersion) throws TresosDBException {
		this.m_majorVersion = majorVersion;
		
		m_validMask |= 0x1;
		
		dbSave();
	}

	@Override
	public synchronized long getMajorVersion() {
		return this.m_majorVersion;
	}

	/**
	 * Throws instead of returning a value whose bit is clear.
	 */
	@Override
	public synchronized long getValidMajorVersion() throws TresosDBException {
		if(!isMajorVersionValid())
			throw newInvalidQueryException("MajorVersion");
		
		return getMajorVersion();
	}

	@Override
	public synchronized boolean isMajorVersionValid() {
		return (m_validMask & 0x1) == 0x1;
	}

	/**
	 * majorVersion is reported as optional, while minorVersion below is reported as required.
	 */
	@Override
	public synchronized boolean isMajorVersionOptional() {
		return true;
	}

	/**
	 * Clears bit 0x1 but keeps the stored number; the save writes NULL for that column.
	 */
	@Override
	public synchronized void setMajorVersionInvalid() throws TresosDBException {
		m_validMask &= ~0x1;
		
		dbSave();
	}
	
	/**
	 * Stores the value and sets bit 0x2, which works like bit 0x1 for majorVersion, then writes
	 * through.
	 */
	@Override
	public synchronized void setMinorVersion(long minorVersion) throws TresosDBException {
		this.m_minorVersion = minorVersion;
		
		m_validMask |= 0x2;
		
		dbSave();
	}

	@Override
	public synchronized long getMinorVersion() {
		return this.m_minorVersion;
	}

	@Override
	public synchronized long getValidMinorVersion() throws TresosDBException {
		if(!isMinorVersionValid())
			throw newInvalidQueryException("MinorVersion");
		
		return getMinorVersion();
	}

	@Override
	public synchronized boolean isMinorVersionValid() {
		return (m_validMask & 0x2) == 0x2;
	}

	@Override
	public synchronized boolean isMinorVersionOptional() {
		return false;
	}

	/**
	 * Clears bit 0x2; for example, a mask of 3 becomes 1.
	 */
	@Override
	public synchronized void setMinorVersionInvalid() throws TresosDBException {
		m_validMask &= ~0x2;
		
		dbSave();
	}
	
	/**
	 * Protected entry that delegates to setConsumedServiceInstance, with its checks.
	 */
	protected void setConsumedServiceInstance_(IConsumedServiceInstance consumedServiceInstance) {
		setConsumedServiceInstance(consumedServiceInstance);
	}
	
	/**
	 * Loads the link first. The cast throws ClassCastException if the parent is another
	 * IConsumedServiceInstance implementation.
	 */
	protected ConsumedServiceInstance getConsumedServiceInstance_() {
		dbLoadConsumedServiceInstance(false);
		
		return (ConsumedServiceInstance) m_consumedServiceInstance;
	}
	
	/**
	 * Loads the current link before comparing, so setting the value already held returns without
	 * checks or writes. Otherwise it validates the new parent and then relinks.
	 */
	@Override
	public void setConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
		dbLoadConsumedServiceInstance(false);
		
		if(m_consumedServiceInstance == consumedServiceInstance) return; // nothing to do
		
		checkSetConsumedServiceInstance(consumedServiceInstance);
		
		nonRecursiveSetConsumedServiceInstance(consumedServiceInstance);
		
	}
	
	/**
	 * Relinks both sides through the parents' non-recursive methods only, so neither side calls
	 * back into this setter. It removes this entity from the old parent's blocklisted versions and
	 * adds it to the new parent's.
	 */
	public void nonRecursiveSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
		dbLoadConsumedServiceInstance(false);
		
		if(m_consumedServiceInstance == consumedServiceInstance) return; // nothing to do
		
		final IConsumedServiceInstance old = m_consumedServiceInstance;
		
			// reset old parent
		if(old instanceof ConsumedServiceInstance) 
			((ConsumedServiceInstance) old).nonRecursiveRemoveBlocklistedVersion(this);
		
		// Clearing the parent deletes this entity's row through dbUnsetConsumedServiceInstance and
		// then detaches it from its database.
		if(consumedServiceInstance == null) {
			
			m_consumedServiceInstance = null;
			
			dbUnsetConsumedServiceInstance(old);
			
			this.dbSetTresosDB(null);
		}
		
		// set new parent
		
		m_consumedServiceInstance = consumedServiceInstance;
		
		if(m_consumedServiceInstance != null) {
			
			if(m_consumedServiceInstance instanceof ConsumedServiceInstance) 
			((ConsumedServiceInstance) m_consumedServiceInstance).nonRecursiveAddBlocklistedVersion(this);
			
			// The entity takes on the parent's database, so linking to a stored parent moves this
			// entity into the same database.
			this.dbSetTresosDB(m_consumedServiceInstance.dbGetTresosDB());
			
			dbSetConsumedServiceInstance(m_consumedServiceInstance);
		}
		
	}
	
	
	/**
	 * Null always passes. An entity that has a database but no parent is refused as a root. Both
	 * sides must not sit in different databases; an entity with no database may take any parent.
	 */
	private void checkSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
		if(consumedServiceInstance == null) return; // nothing to do
		
		// check tresosDB
		if(this.dbGetTresosDB() != null && (!modelHasParent())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		if(this.dbGetTresosDB() != null && consumedServiceInstance.dbGetTresosDB() != null && this.dbGetTresosDB() != consumedServiceInstance.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		
	}

	/**
	 * Used by dbDelete. Setting null through the full setter also removes this entity from the
	 * parent's blocklisted versions.
	 */
	protected void unsetAllConsumedServiceInstance() throws TresosDBException {
		setConsumedServiceInstance(null);
	}
	
	@Override
	public IConsumedServiceInstance getConsumedServiceInstance() throws TresosDBException {
		dbLoadConsumedServiceInstance(false);
		
		return m_consumedServiceInstance;
	}
	
	@Override
	public IConsumedServiceInstance getValidConsumedServiceInstance() throws TresosDBException {
		if(!isConsumedServiceInstanceValid())
			throw newInvalidQueryException("ConsumedServiceInstance");
		
		return getConsumedServiceInstance();
	}

	/**
	 * Valid means only that a parent is present, which first requires the link to be loaded.
	 */
	@Override
	public boolean isConsumedServiceInstanceValid() throws TresosDBException {
		return getConsumedServiceInstance() != null;
	}

	@Override
	public boolean isConsumedServiceInstanceOptional() {
		return true;
	
	}
	
	/**
	 * Delegates with DB_SAVE_BOTH to the two-argument overload, whose body is empty.
	 */
	private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
		dbSetConsumedServiceInstance(consumedServiceInstance, DB_SAVE_BOTH);
	}
	
	private void dbSetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, int ref) throws TresosDBException {
	}

		
	/**
	 * Unsetting the parent removes the whole entity: the argument is not used, and dbDelete runs.
	 */
	private void dbUnsetConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance) throws TresosDBException {
		
		dbDelete();
		
	}
	
	
	/**
	 * Loads the parent link of every stored version in one pass and marks this in the cache under
	 * (this class, 0), so later non-recursive calls return at once; recurse forces a reload.
	 * Entities without a row keep their in-memory link. The join selects consumed service
	 * instances with the listed attributes and, last, the id of the version that refers to each.
	 */
	protected void dbLoadConsumedServiceInstance(boolean recurse) {
		
		if(dbIsPersistent()) {
			
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized(accessor) {
				
				if(!recurse && cache.isLoaded(dbGetType(), 0)) return; // only use cache
				
				final List<String> dbLoadAttributesConsumedServiceInstance =
						Arrays.asList(new String[] { "majorVersion","category","uuid","shortName","instanceIdentifier_AnyServiceInstanceId","versionDrivenFindBehavior","minorVersion_AnyVersionString","serviceIdentifier","autoRequire" });
				
				PreparedStatement query = accessor.getPreparedStatement("SomeipServiceVersion_dbLoadConsumedServiceInstance");
				
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SomeipServiceVersion_dbLoadConsumedServiceInstance",
									accessor.createSelectIdsFromJoin("SYS2_AbstractServiceInstance", "ID", "AbstractServiceInstance_Type", "SYS2_SomeipServiceVersion", "ID", "SomeipServiceVersion_ConsumedServiceInstance_ID",
											dbLoadAttributesConsumedServiceInstance.toArray(new String[dbLoadAttributesConsumedServiceInstance.size()])));
					}
					
					List<Pair<Long, IConsumedServiceInstance>> referencedIds = new ArrayList<Pair<Long, IConsumedServiceInstance>>();
					
					ConsumedServiceInstance.dbClassLoadConsumedServiceInstance(m_tresosDB, query, dbLoadAttributesConsumedServiceInstance, recurse, referencedIds);
					
					// Cleared first so this entity ends with null when no row refers from it.
					// Other versions are updated only when they appear in a pair.
					m_consumedServiceInstance = null;
					
					// The full class load runs at most once per pass, even when several referring
					// ids miss the cache.
					boolean isDbClassLoadSomeipServiceVersion = false;
					for(Pair<Long, IConsumedServiceInstance> referencedId : referencedIds) {
						final long id = referencedId.getFirst();
						
						ISomeipServiceVersion other = (ISomeipServiceVersion) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSomeipServiceVersion) {
							dbClassLoadSomeipServiceVersion(m_tresosDB, false);
							isDbClassLoadSomeipServiceVersion = true;
							
							other = (ISomeipServiceVersion) cache.getEntity(dbGetType(), id);
						}
						
						// Ids still unknown after the class load are skipped.
						if(other instanceof SomeipServiceVersion) {
							((SomeipServiceVersion) other).m_consumedServiceInstance = referencedId.getLast();
						}
					}
					
					// Marked as loaded even when no pair was found, so an empty result is not
					// queried again. This is skipped when the query threw.
					cache.setLoaded(dbGetType(), 0);
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
	}
			
			
	/**
	 * Saves the link only for a stored entity that has a parent.
	 */
	protected void dbSaveConsumedServiceInstance(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_consumedServiceInstance != null)
			dbSetConsumedServiceInstance(m_consumedServiceInstance, ref);
	}
	
	/**
	 * Returns the nine listed interface types as a fixed-size list backed by a new array on each
	 * call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		Class<?>[] classes = {	IARPackage.class,
								IAUTOSAR.class,
								IApplicationEndpoint.class,
								ICommunicationCluster.class,
								IConsumedServiceInstance.class,
								IEthernetPhysicalChannel.class,
								IServiceInstanceCollectionSet.class,
								ISoAdConfig.class,
								ISocketAddress.class};
		
		return Arrays.asList((Class<? extends IEntity>[]) classes);
	}
	
	/**
	 * The consumed service instance is the only source of a parent. Null marks the entity as a
	 * root, which checkSetConsumedServiceInstance relies on through modelHasParent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		parent = (IClassEntity) getConsumedServiceInstance();
		if(parent != null) return parent;
		
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new SomeipServiceVersion();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns a new empty mutable list on each call, so callers may add to it without affecting
	 * the entity.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Every name falls to default, so each call throws TresosDBException with CODE_INVALID_TYPE.
	 * The child and reference queries below behave the same way.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}

	/**
	 * Throws for every name, because the entity has no association references.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	 * Shared by all instances and built lazily on the first call of modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
		

	@Override
	public List<String> modelGetAttributeNames() {
		// Built once and wrapped as unmodifiable, so callers cannot change the shared list.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "majorVersion","minorVersion" });
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an attribute whose bit is clear and a one-element list holding the
	 * boxed long otherwise. Unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
				
		case "majorVersion":
			if (isMajorVersionValid()) results.add(getMajorVersion());
			break;
			
		case "minorVersion":
			if (isMinorVersionValid()) results.add(getMinorVersion());
			break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	/**
	 * Values only, majorVersion first, with invalid ones left out. For example, only minorVersion
	 * set to 4 gives [4], which by position alone looks like a lone majorVersion.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isMajorVersionValid()) results.add(getMajorVersion());
				
		if (isMinorVersionValid()) results.add(getMinorVersion());
		
		return results;
	}

	/**
	 * The value is cast to Long and unboxed, so another type throws ClassCastException and null
	 * throws NullPointerException. Each call writes through dbSave.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
				
		case "majorVersion":
			setMajorVersion((Long) value);
			break;
			
		case "minorVersion":
			setMinorVersion((Long) value);
			break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is not used; removing an attribute just clears its validity bit and saves.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
				
		case "majorVersion":
			setMajorVersionInvalid();
			break;
			
		case "minorVersion":
			setMinorVersionInvalid();
			break;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


    /**
     * Both attributes hold exactly one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
    	switch (name) {
				
		case "majorVersion":
			return true;
			
		case "minorVersion":
			return true;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

    /**
     * Reports the primitive long, matching the setters, although modelGetAttribute returns boxed
     * values.
     */
    public Class<?> modelGetAttributeType(String name) {

        switch (name) {
				
		case "majorVersion":
			return long.class;
			
		case "minorVersion":
			return long.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

	/**
	 * Dispatches to the verifier's type-specific check. A null or foreign verifier is only
	 * reported in status, and nothing is recorded when status is null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySomeipServiceVersion(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion"));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion"));
		}
	}
	
    /**
     * Definitions are looked up in the registry by the factory's model type and this entity's type
     * name, so every instance gets the same map.
     */
    @Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType() , "SomeipServiceVersion");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType() , "SomeipServiceVersion", attributeName);
	}
		
}
