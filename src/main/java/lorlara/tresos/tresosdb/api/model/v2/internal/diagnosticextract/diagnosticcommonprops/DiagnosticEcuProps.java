/*
 * Stores two boolean diagnostic flags and one optional link to an ECU instance, and maps them to
 * rows of the DIA2_DiagnosticEcuProps table through the database's DatabaseAccessor. The static
 * loaders run a query and, for each row, either reuse the object already in the persistent entity
 * cache or build and register a new one; they can then load each object's link. Each flag setter
 * records validity in a bit mask and saves at once, so a persistent object rewrites its row on
 * every change. While dbLoad fills fields, m_dbLoop makes those saves return early. The link is
 * kept in step on both ends, clearing a set link deletes this entity, and the generic model
 * accessors expose the two flags as attributes while reporting no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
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

public class DiagnosticEcuProps extends AbstractARObject 
implements IPersistentEntity, IDiagnosticEcuProps, IConstants, IModelElementNames {

	/**
	 * Bit 0x1 marks isObdRelevant as set and bit 0x2 marks sendRespPendOnTransToBoot. A clear bit
	 * means the flag is unset: it is written as SQL NULL and left out of the model accessors,
	 * whatever the boolean field holds. For example, 0x3 means both flags are set and 0x2 means
	 * only the second.
	 */
	private long m_validMask = 0;
	protected boolean m_isObdRelevant;
	protected boolean m_sendRespPendOnTransToBoot;

	/**
	 * Builds a transient object with no database and a mask of 0, so both flags start unset.
	 * newInstance uses this constructor.
	 */
	public DiagnosticEcuProps() {
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticEcuProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return DiagnosticEcuProps.class;
	}

	/**
	 * @param tresosDB The {@link TresosDB} the class is added to.
	 * @param id The unique database id of the class.
	 */
	@Deprecated
	public DiagnosticEcuProps(TresosDB tresosDB, long id) {
		// The id and database are assigned before dbLoad, because dbLoad throws when either is
		// missing. It then queries this id's row for both flags.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the flags from the row that rs currently points at, with attrs giving the column order
	 * after the id, so no query of its own is made. The loader uses this constructor when the
	 * caller passes an attribute list.
	 */
	@Deprecated
	public DiagnosticEcuProps(TresosDB tresosDB, long id, ResultSet rs, List<String> attrs) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(rs,attrs);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returns at once when the database is unchanged, so the superclass logic only runs on a
		// real change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table, using the id query cached under its statement name or creating
	 * it on first use. No attribute list is passed, so each new object runs its own per-id query
	 * in dbLoad.
	 */
	public static LinkedHashSet<IDiagnosticEcuProps> dbClassLoadDiagnosticEcuProps(TresosDB tresosDB,boolean recurse) 
		throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement s = accessor.getPreparedStatement("DiagnosticEcuProps_selectIds");
		if (s == null)
			s = accessor.createPreparedStatement("DiagnosticEcuProps_selectIds",
					accessor.createSelectIds("DIA2_DiagnosticEcuProps","ID",null,null));
		return dbClassLoadDiagnosticEcuProps(tresosDB, s, null, recurse);
	}

	/**
	 * Builds a new select-by-id statement on each call and binds the id. It returns the first
	 * entity loaded, or null when no row matches; if binding fails it also queues the error.
	 */
	public static IDiagnosticEcuProps dbClassLoadDiagnosticEcuProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement s = accessor.createPreparedStatement(
				"DiagnosticEcuProps_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticEcuProps","ID",null,null));
		try {
			s.setLong(1, id);			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticEcuProps> result = dbClassLoadDiagnosticEcuProps(tresosDB, s, null, recurse);
		return result!=null&&result.size()>0?result.iterator().next(): null;
	}

	/**
	 * Delegates with no list for collecting referring ids.
	 */
	public static LinkedHashSet<IDiagnosticEcuProps> dbClassLoadDiagnosticEcuProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticEcuProps(tresosDB, statement, attributes, recurse,null);
	}

	/**
	 * Runs the query under the accessor lock and turns each row into a cached or new entity,
	 * skipping rows that yield null. Query and SQL errors are queued on the database, and the set
	 * gathered so far is returned instead of null.
	 */
	public static LinkedHashSet<IDiagnosticEcuProps> dbClassLoadDiagnosticEcuProps(TresosDB tresosDB,
			PreparedStatement s, List<String> attr, boolean recurse, 
			List<Pair<Long,IDiagnosticEcuProps>> referingIds) {
		LinkedHashSet<IDiagnosticEcuProps> results = new LinkedHashSet<IDiagnosticEcuProps>();
		try {
			DatabaseAccessor accessor=tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet rs = null;
				try {
					rs = accessor.executeQuery(s);
				} catch (TresosDBException le) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(le.getMessage()));
					return results;
				}
				if (rs == null)
					return results;
				// The column count is read only when referingIds is given. The value in the last
				// column of each row is paired with the entity built from that row, and
				// dbLoadEcuInstance uses it as the id of a props row. The -1 is never used as a
				// column index, because it only applies when referingIds is null.
				int columns = referingIds!=null?rs.getMetaData().getColumnCount():-1;
				while (rs.next()) {
					IDiagnosticEcuProps c = dbClassLoadCreateClassDiagnosticEcuProps(tresosDB, rs,attr);
					if (c == null)
						continue;
					results.add(c);
					if (referingIds!=null)
						referingIds.add(new Pair<Long,IDiagnosticEcuProps>(new Long(rs.getLong(columns)), c));
				}
				rs.close();
			}
			// Links are loaded only after the lock block has ended and the result set is closed,
			// once for each entity in the set.
			if (recurse) {
				for (IDiagnosticEcuProps c : results) {
					((IPersistentEntity) c).dbLoadReferenced();
				}
			}
			return results;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return results;
		}
	}

	/**
	 * Column 1 holds the id. A cached entity for that id is returned as is, so each id maps to one
	 * object per cache. Otherwise a new object is built, querying by id when attributes is null or
	 * reading the current row when it is not, and is then added to the cache.
	 */
	private static IDiagnosticEcuProps dbClassLoadCreateClassDiagnosticEcuProps(TresosDB tresosDB, ResultSet result,List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDiagnosticEcuProps c = 
					(IDiagnosticEcuProps) accessor.getPersistentEntityCache().getEntity(DiagnosticEcuProps.class, id);
			if (c == null) {
				if (attributes == null)
					c = new DiagnosticEcuProps(tresosDB,id);
				else
					c = new DiagnosticEcuProps(tresosDB,id,result,attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) c);
			}
			return c;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}
	
	/**
	 * Needs a non-negative id and a database. Without a caller's result set and attribute list, it
	 * queries this id's row itself and closes that result set afterwards. A result set passed in
	 * by a caller is left open and keeps its position.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)  throws TresosDBException{
		if (m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if (m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean createAndCloseRs=false;
			// if we have no result set - query the data 
			if (result==null || attributes==null) {
				createAndCloseRs=true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuProps_selectClassSingleAttributes");
				// This order fixes the column positions read below.
				String[] attr = new String[] { "isObdRelevant","sendRespPendOnTransToBoot" };
				try {
					if (stmnt==null)
						stmnt = accessor.createPreparedStatement(
								"DiagnosticEcuProps_selectClassSingleAttributes",
								accessor.createSelectRowById("DIA2_DiagnosticEcuProps","ID", null, attr));
					attributes=Arrays.asList(attr);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException le) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(le.getMessage()));
                    return false;
                }
				try {
					// No row for this id counts as a failed load, and no error is queued.
					if (result==null || !result.next())
						return false;
				} catch (SQLException le) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(le.getMessage()));
					return false;					
				}
			}
			try {
				// m_dbLoop stays true while the setters run, so their dbSave calls return at once
				// instead of writing back the values just read. The finally block clears it on
				// every exit path.
				m_dbLoop = true;
				// Positions are offset by 2 because column 1 is the id and JDBC counts from 1.
				// With the attribute order above, isObdRelevant is column 2 and
				// sendRespPendOnTransToBoot is column 3.
				int pos = attributes.indexOf("isObdRelevant")+2;
				// When the column's reported type is NULL, the flag is marked unset instead of
				// being read as false.
				if (result.getMetaData().getColumnType(pos)!=Types.NULL)
					setIsObdRelevant(result.getBoolean(pos));
				else
					setIsObdRelevantInvalid();
				pos = attributes.indexOf("sendRespPendOnTransToBoot")+2;
				if (result.getMetaData().getColumnType(pos)!=Types.NULL)
					setSendRespPendOnTransToBoot(result.getBoolean(pos));
				else
					setSendRespPendOnTransToBootInvalid();
				if (createAndCloseRs)
					result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;					
			} finally {
				m_dbLoop=false;
			}
			// Drops any custom attributes held in memory once the flags are loaded.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced()  throws TresosDBException {
		// Loads the ECU instance link. The recursive loaders trigger this call for each entity
		// they return.
		dbLoadEcuInstance(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A transient object returns here, so setters on it only change memory. A persistent one
		// writes its changes with DB_SAVE_BOTH.
		if (m_tresosDB == null || m_dbId < 0 ) 
			return;
		// we already have a valid db id we have to try to persist changes
		dbSave(null,DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Skipped while dbLoad is filling fields.
		if (m_dbLoop)
			return;
		// The checks run in this order: moving a persistent object to another database is refused,
		// refs must share a bit with DB_SAVE_BOTH, and naming a database for an object that
		// already has an id returns without writing unless refs is exactly DB_SAVE_ASSOCIATIONS.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >=0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH)==0)
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		if (tresosDB != null && m_dbId >=0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A null argument means the current database. A non-null one is adopted before the parent
		// check.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent is the linked ECU instance, and it must already belong to the same database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity!=null) {
			if (parentEntity.dbGetTresosDB()!=tresosDB)
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins a caller's open transaction if there is one. Only a transaction begun here is
		// committed, and the finally block rolls it back whenever the commit was not reached, for
		// example after the early return on a failed insert.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Associations-only mode needs an existing row and leaves the table row untouched.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// this is a new class just persisted
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuProps_insertSingleAttributes");
                try {
	                if (stmnt == null)
	                	stmnt = accessor.createPreparedStatement(
	                			"DiagnosticEcuProps_insertSingleAttributes",
	                			accessor.createInsertRow("DIA2_DiagnosticEcuProps",null,new String[] { "isObdRelevant","sendRespPendOnTransToBoot" }));
					// Parameter numbers follow the column array: 1 is isObdRelevant and 2 is
					// sendRespPendOnTransToBoot. An unset flag is stored as NULL.
					if (isIsObdRelevantValid()) 
						stmnt.setBoolean(1,getIsObdRelevant());
					else
						stmnt.setNull(1, Types.BOOLEAN);
					if (isSendRespPendOnTransToBootValid()) 
						stmnt.setBoolean(2,getSendRespPendOnTransToBoot());
					else
						stmnt.setNull(2, Types.BOOLEAN);
					// Exactly one inserted row is expected. Any other count queues an error, and
					// the transaction begun here is rolled back.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated key becomes the id. Only after that are custom attributes
					// saved, the entity added to the cache, and the link saved when refs includes
					// associations.
					m_dbId = accessor.queryId();
				} catch (TresosDBException le) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(le.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
				}
			} else {
                // we already have a valid db id we persist changes to the database
                PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuProps_updateSingleAttributes");
                try {
	                if (stmnt == null)
	                	stmnt = accessor.createPreparedStatement(
	                			"DiagnosticEcuProps_updateSingleAttributes",
	                			accessor.createUpdateRow("DIA2_DiagnosticEcuProps","ID",null,new String[] { "isObdRelevant","sendRespPendOnTransToBoot" }));
					if (isIsObdRelevantValid()) 
						stmnt.setBoolean(1,getIsObdRelevant());
					else
						stmnt.setNull(1, Types.BOOLEAN);
					if (isSendRespPendOnTransToBootValid()) 
						stmnt.setBoolean(2,getSendRespPendOnTransToBoot());
					else
						stmnt.setNull(2, Types.BOOLEAN);
					// Parameter 3 is the ID that picks the row to update.
					stmnt.setLong(3, m_dbId);
					// Any count other than one updated row queues an error naming the row id.
					if (accessor.executeUpdate(stmnt) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticEcuProps"));
						return;
					} 
				} catch (TresosDBException le) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(le.getMessage()));
					return;
				}
    		}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
    @Override
    public void dbDelete() throws TresosDBException {
    	// Does nothing for a transient object.
    	if (!dbIsPersistent())
    		return;
    	// remove all references!
    	unsetAllEcuInstance();
    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent())
    		return;
    	// Custom attributes are removed before the row, outside the transaction opened below.
    	dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction)
                accessor.beginTransaction();
    		try {
    			PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuProps_removeSingleAttributes");
    			if (stmnt == null)
    				stmnt = accessor.createPreparedStatement(
    						"DiagnosticEcuProps_removeSingleAttributes",
    						accessor.deleteRowById("DIA2_DiagnosticEcuProps","ID"));
    			stmnt.setLong(1,m_dbId);
    			accessor.executeUpdate(stmnt);
    		} catch (TresosDBException le) {
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(le.getMessage()));
    		}
            if (!hasTransaction)
                accessor.commitTransaction();
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Whatever the outcome of the delete statement, the entity leaves the cache and ends with
        // no database and id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Sets the value and its valid bit, then saves. On a persistent object this rewrites the row,
	 * and during dbLoad the save is skipped.
	 */
	public synchronized void setIsObdRelevant(boolean value) throws TresosDBException{
		m_isObdRelevant = value;
		m_validMask |= 0x00000001;
		dbSave();
	}

	public synchronized boolean getIsObdRelevant(){
		return m_isObdRelevant;
	}

	/**
	 * Throws when the flag is unset. getIsObdRelevant instead returns the stored field, which is
	 * false on a new object.
	 */
	public synchronized boolean getValidIsObdRelevant() throws TresosDBException{
		if (!isIsObdRelevantValid())
			throw newInvalidQueryException("IsObdRelevant");
		return getIsObdRelevant();
	}

	public synchronized boolean isIsObdRelevantValid(){
		return (m_validMask & 0x00000001) == 0x00000001;
	}
	
	/**
	 * Reports this flag as not optional.
	 */
	public synchronized boolean isIsObdRelevantOptional(){
		return false;
	}

	/**
	 * Sets the isObdRelevant attribute to <I>invalid</I>.
	 */
	public synchronized void setIsObdRelevantInvalid() throws TresosDBException{
		// Clears only bit 0x1. The boolean keeps its old value, but it is no longer returned by
		// the model accessors or written to the database.
		m_validMask &= ~0x00000001;
		dbSave();
	}
	
	public synchronized void setSendRespPendOnTransToBoot(boolean value) throws TresosDBException{
		m_sendRespPendOnTransToBoot = value;
		// Same scheme as isObdRelevant, using bit 0x2.
		m_validMask |= 0x00000002;
		dbSave();
	}

	public synchronized boolean getSendRespPendOnTransToBoot(){
		return m_sendRespPendOnTransToBoot;
	}

	/**
	 * Throws when the flag is unset instead of returning the stored field.
	 */
	public synchronized boolean getValidSendRespPendOnTransToBoot() throws TresosDBException{
		if (!isSendRespPendOnTransToBootValid())
			throw newInvalidQueryException("SendRespPendOnTransToBoot");
		return getSendRespPendOnTransToBoot();
	}

	public synchronized boolean isSendRespPendOnTransToBootValid(){
		return (m_validMask & 0x00000002) == 0x00000002;
	}
	
	public synchronized boolean isSendRespPendOnTransToBootOptional(){
		return false;
	}

	/**
	 * Sets the sendRespPendOnTransToBoot attribute to <I>invalid</I>.
	 */
	public synchronized void setSendRespPendOnTransToBootInvalid() throws TresosDBException{
		// Clears only bit 0x2 and saves, so the database column becomes NULL on a persistent
		// object.
		m_validMask &= ~0x00000002;
		dbSave();
	}
	
	/**
	 * The in-memory end of the link. For a persistent object it is filled by dbLoadEcuInstance,
	 * which is why the accessors call that method before reading it.
	 */
	private IEcuInstance m_ecuInstance = null;

		protected void setEcuInstance_(IEcuInstance t) {
			setEcuInstance(t);
		}

		/**
		 * Triggers a load and then casts the link to the concrete EcuInstance.
		 */
		protected EcuInstance getEcuInstance_() {
			dbLoadEcuInstance(false);
			return (EcuInstance) m_ecuInstance;
		}

		/**
		 * Loads the current link, ignores setting the same instance again, validates the new one,
		 * and then rewires both ends.
		 */
		public void setEcuInstance(IEcuInstance t) throws TresosDBException {
			dbLoadEcuInstance(false);
			if (m_ecuInstance == t)
				return;
			checkSetEcuInstance(t);
			nonRecursiveSetEcuInstance(t);
		}
	
		
		/**
		 * Removes the old instance's back link without recursing. Then it either clears the link,
		 * which deletes this entity, or takes over the new instance: the props object that
		 * instance held is unlinked (and so deleted if persistent), the instance is pointed at
		 * this object, and this object adopts the instance's database.
		 */
		public void nonRecursiveSetEcuInstance(IEcuInstance t) throws TresosDBException {
			DiagnosticEcuProps.this.dbLoadEcuInstance(false);
			if (m_ecuInstance == t)
				return;
			IEcuInstance old = m_ecuInstance;
			if (old instanceof EcuInstance)
				((EcuInstance)old).nonRecursiveSetDiagnosticProps(null);
			if (t == null) {
				m_ecuInstance = null;
				// The field is already null before dbDelete runs, so the unset step inside
				// dbDelete compares against null.
				DiagnosticEcuProps.this.dbUnsetEcuInstance(old);
				DiagnosticEcuProps.this.dbSetTresosDB(null);
			} 
			m_ecuInstance = t;
            if (m_ecuInstance!=null) {
                // An instance holds a single props object, so the one it had is detached before
                // this object is attached.
                if (m_ecuInstance.getDiagnosticProps()
                		instanceof DiagnosticEcuProps)
                {
                	((DiagnosticEcuProps)m_ecuInstance.getDiagnosticProps())
                		.nonRecursiveSetEcuInstance(null);
                }
                if (m_ecuInstance instanceof EcuInstance)
                	((EcuInstance)m_ecuInstance).nonRecursiveSetDiagnosticProps(DiagnosticEcuProps.this);
                // Adopting the instance's database makes a transient object part of it, and
                // dbSetTresosDB returns early when the database is unchanged.
                DiagnosticEcuProps.this.dbSetTresosDB(m_ecuInstance.dbGetTresosDB());
                DiagnosticEcuProps.this.dbSetEcuInstance(m_ecuInstance);
            }
		}

		/**
		 * A null value always passes. An object with a database but no parent can't be given one,
		 * and when both ends have a database it must be the same one.
		 */
		private void checkSetEcuInstance(IEcuInstance t) throws TresosDBException {
			if (t == null)
				return;
			if (dbGetTresosDB() != null && !modelHasParent())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			if (dbGetTresosDB()!=null && t.dbGetTresosDB()!=null)
		    	if (dbGetTresosDB() != t.dbGetTresosDB())
		    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		/**
		 * Clearing the link, which goes through the same rewiring as setting it, including the
		 * delete.
		 */
		protected void unsetAllEcuInstance() throws TresosDBException {
			setEcuInstance(null);
		}
		
		public IEcuInstance getEcuInstance() throws TresosDBException {
			dbLoadEcuInstance(false);
			return m_ecuInstance;
		}
		
	    public IEcuInstance getValidEcuInstance() throws TresosDBException {
	        if (!isEcuInstanceValid())
	            throw newInvalidQueryException("EcuInstance");
	        return getEcuInstance();
	    }
		
		/**
		 * Valid exactly when a link is present after loading.
		 */
		public boolean isEcuInstanceValid() throws TresosDBException {
			dbLoadEcuInstance(false);
			return m_ecuInstance != null; 
		}
		
		/**
		 * The link may be absent.
		 */
		public boolean isEcuInstanceOptional() {
			return true;
		}

		private void dbSetEcuInstance(IEcuInstance t) throws TresosDBException {
			dbSetEcuInstance(t,DB_SAVE_BOTH);
		}
		
		private void dbSetEcuInstance(IEcuInstance t, int ref) throws TresosDBException {
		}
	
		private void dbUnsetEcuInstance(IEcuInstance t) {
			// Removing the link removes this entity's row and cache entry.
			dbDelete();
		}
	
		/**
		 * Loads the EcuInstance link for every cached DiagnosticEcuProps with one join query. The
		 * type is then marked loaded, so later calls return at once unless recurse is set. A
		 * transient entity keeps whatever is held in memory.
		 */
		protected void dbLoadEcuInstance(boolean recurse) throws TresosDBException {
			if (!dbIsPersistent())
				return;
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded mark is stored per type under key 0, so a single call fills the links
				// of all cached objects of this type.
				if (!recurse && cache.isLoaded(dbGetType(),0))
					return;
				// Columns read from the ECU instance side of the join. The instance loader pairs
				// each instance with the value in the join's last column, which is used below as a
				// props id.
				List<String> dbLoadAttributesEcuInstance = Arrays.asList(
					new String[] { "category","uuid","shortName","wakeUpOverBusSupported",
							"diagnosticAddress","sleepModeSupported","comConfigurationTxTimeBase",
							"comConfigurationRxTimeBase","comConfigurationGwTimeBase",
							"comEnableMDTForCyclicTransmission","pncPrepareSleepTimer",
							"pnResetTime","ethSwitchPortGroupDerivation","v2xSupported",
							"pncSynchronousWakeup","pncNmRequest" });
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEcuProps_dbLoadEcuInstance");
				try {
					if (stmnt==null)
						stmnt = accessor.createPreparedStatement(
								"DiagnosticEcuProps_dbLoadEcuInstance",
								accessor.createSelectIdsFromJoin("SYS2_EcuInstance",
										"ID", null,
										"DIA2_DiagnosticEcuProps","ID",
										"DiagnosticEcuProps_EcuInstance_ID",
										dbLoadAttributesEcuInstance.toArray(new String[dbLoadAttributesEcuInstance.size()])));
					List<Pair<Long,IEcuInstance>> referingIds = new ArrayList<Pair<Long,IEcuInstance>>(); 
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, stmnt, dbLoadAttributesEcuInstance, recurse, referingIds);
					// This object's own link is reset first, so it stays null when no joined row
					// refers to it.
					m_ecuInstance = null;
					boolean isDbClassLoadDiagnosticEcuProps = false;
					for (Pair<Long,IEcuInstance> p:referingIds) {
						long id = p.getFirst();
						IDiagnosticEcuProps other = (IDiagnosticEcuProps) cache.getEntity(dbGetType(),id);
						// A props id missing from the cache triggers one full table load, at most
						// once per call, and the lookup is then retried. Ids that are still
						// unknown are skipped.
						if (other==null && !isDbClassLoadDiagnosticEcuProps) {
							dbClassLoadDiagnosticEcuProps(m_tresosDB, false);
							isDbClassLoadDiagnosticEcuProps = true;
							other = (IDiagnosticEcuProps) cache.getEntity(dbGetType(),id);
						}
						// The field is set directly instead of through the setter, so nothing is
						// saved or rewired during loading.
						if (other instanceof DiagnosticEcuProps) {
							((DiagnosticEcuProps)other).m_ecuInstance=p.getLast();						
						}
					}
					// The type is marked loaded only on success. A queued error leaves it
					// unmarked, so the next call queries again.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException le) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(le.getMessage()));
					return;
				}
			}
		}

	
		protected void dbSaveEcuInstance(int ref) throws TresosDBException {
			// Nothing is written for a transient object or when there is no link.
			if (!dbIsPersistent() || m_ecuInstance==null)
				return;
			dbSetEcuInstance(m_ecuInstance,ref);
		}
	

	public static List<Class<? extends IEntity>> getParentTypes(){
		// Types that may own this entity, although modelGetParent only ever returns the ECU
		// instance.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEcuInstance.class});
	}

	@Override
	public IClassEntity modelGetParent() {
    	// getEcuInstance loads the link first, so asking for the parent may query the database.
    	IClassEntity parent = (IClassEntity) getEcuInstance();
    	if (parent!=null)
    		return parent;
    	return null;
	}

	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticEcuProps();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
        // This entity reports no name.
        return null;
	}
	
	public boolean modelAcceptsChilds() {
		// No child roles are defined: the list methods return empty lists, and each child query by
		// name throws CODE_INVALID_TYPE.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames(){
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds(){
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name){
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child){
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@SuppressWarnings("unused")
	public Class<?> modelGetChildType(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// No association references are defined either, so the reference queries by name below all
		// throw.
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Throws for every name, including an empty one.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				name+" is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}

	/**
	 * Built lazily on the first call and shared by all instances. Its order matches the columns
	 * used for insert, update and select.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
  	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "isObdRelevant","sendRespPendOnTransToBoot" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
  	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset flag gives an empty list and a set one gives a list with one Boolean. Unknown
		// names throw.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
				case "isObdRelevant":
					if (isIsObdRelevantValid())
						results.add(getIsObdRelevant());
					break;
				case "sendRespPendOnTransToBoot":
					if (isSendRespPendOnTransToBootValid())
						results.add(getSendRespPendOnTransToBoot());
					break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
				// Values come in declaration order with unset flags left out, so a one-element
				// result does not say which flag it holds.
				if (isIsObdRelevantValid())
					results.add(getIsObdRelevant());
				if (isSendRespPendOnTransToBootValid())
					results.add(getSendRespPendOnTransToBoot());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
				case "isObdRelevant":
					// The value must be a Boolean: the cast throws on other types and unboxing
					// throws on null. The setter then saves.
					setIsObdRelevant(((Boolean)value).booleanValue());
					break;
				case "sendRespPendOnTransToBoot":
					setSendRespPendOnTransToBoot(((Boolean)value).booleanValue());
					break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return;
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
				case "isObdRelevant":
					// The value argument is not consulted. Removing a flag marks it unset and
					// saves.
					setIsObdRelevantInvalid();
					break;
				case "sendRespPendOnTransToBoot":
					setSendRespPendOnTransToBootInvalid();
					break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
				case "isObdRelevant":
					return true;
				case "sendRespPendOnTransToBoot":
					return true;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "isObdRelevant":
				// Boolean.TYPE is the primitive boolean class, which matches the boolean fields.
				return Boolean.TYPE;
			case "sendRespPendOnTransToBoot":
				return Boolean.TYPE;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,  APIOperationStatus status) {
		// Passes this entity to an AbstractVerifier. A null or other verifier only adds a status
		// entry, and only when status is non-null.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyDiagnosticEcuProps(this, status);
		else if (verifier == null) {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps"));
		} else {
			if (status!=null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		// Definitions are looked up by the factory's model type and this class's simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), DiagnosticEcuProps.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), DiagnosticEcuProps.class.getSimpleName(), attributeName);
	}
}
