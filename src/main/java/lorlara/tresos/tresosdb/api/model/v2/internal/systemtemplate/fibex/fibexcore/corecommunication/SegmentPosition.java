/*
 * Persists an entity holding a segment length, a segment position and a segment byte order in the
 * SYS2_SegmentPosition table, and links it to the multiplexed part that owns it. Static loaders
 * run select statements, reuse instances from the persistent entity cache by row ID, and fill each
 * new instance from its row. Each setter records validity and writes straight through dbSave.
 * dbSave inserts the row on the first save and updates it afterwards, inside a transaction it
 * opens only when none is active. The owning part is loaded lazily for all instances of the class
 * in one joined query, and clearing an existing owner deletes the row. The generic model* methods
 * expose the three attributes by name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.ByteOrderEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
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
 * Keeps the attribute values in fields, a bit mask for the two numeric ones and the owning part in
 * m_multiplexedPart; the inherited m_tresosDB and m_dbId decide whether writes reach the database,
 * with m_dbId below zero taking the insert path in dbSave.
 */
public class SegmentPosition extends AbstractARObject implements 
	IPersistentEntity, 
ISegmentPosition, 
	IConstants, 
	IModelElementNames 
	{
	
	/**
	 * Validity bits for the numeric attributes: 0x1 for segmentLength and 0x2 for segmentPosition.
	 * A mask of 0x3 means both are set and 0x2 means only the position is set; byte order needs no
	 * bit.
	 */
	private long m_validMask = 0;

/**
 * Meaningful only while bit 0x1 of m_validMask is set; otherwise the number is stale or zero.
 */
protected long m_segmentLength; 

/**
 * Meaningful only while bit 0x2 of m_validMask is set.
 */
protected long m_segmentPosition; 

/**
 * Null marks this attribute invalid; it is stored in the database as its toString() text.
 */
protected ByteOrderEnum m_segmentByteOrder; 

	/**
	 * Used by newInstance; with no TresosDB set, dbSave() returns at once, so setters on such an
	 * instance stay in memory.
	 */
	public SegmentPosition() {
	}
	
	/**
	 * Returns the public interface type, whereas dbGetType returns the implementation class that
	 * serves as the entity-cache key.
	 */
	public  Class<? extends IEntity> getClassType(){
		return ISegmentPosition.class;
	}
	
	public Class<?> dbGetType() {
		return SegmentPosition.class;
	}
	/**
	 * Binds the entity to an existing row and reads its three attributes with a query of its own;
	 * dbLoad throws if the id is negative.
	 */
	@Deprecated
	public SegmentPosition(TresosDB tresosDB,long id) {
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad();
	}
	/**
	 * Fills the entity from the current row of a result the caller has already positioned, so no
	 * extra query runs; attributes gives the column order.
	 */
	@Deprecated
	public SegmentPosition(TresosDB tresosDB,long id,ResultSet result,List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId     = id;
		dbLoad(result,attributes);
	}
	/**
	 * Returns early when the database is unchanged; for example, once dbDelete has set m_tresosDB
	 * to null, the later call with null while clearing the owner does nothing.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	/** returns a list of all objects of the class `SegmentPosition' */
	public static LinkedHashSet<ISegmentPosition> dbClassLoadSegmentPosition(TresosDB tresosDB,boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The select-all-IDs statement is built once and then reused from the accessor under its
		// name.
		PreparedStatement selectIds = accessor.getPreparedStatement("SegmentPosition_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SegmentPosition_selectIds", accessor.createSelectIds("SYS2_SegmentPosition", "ID", null, null));
		}
		// Passes null attributes, so each entity not already cached runs its own dbLoad query.
		return dbClassLoadSegmentPosition(tresosDB, selectIds, null, recurse);
	}	
	/** returns a single SegmentPosition  */
	public static ISegmentPosition dbClassLoadSegmentPosition(TresosDB tresosDB,long id,boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Looks up a single row by ID through the general loader, so the result holds at most the
		// matching row.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SegmentPosition_selectClassById", accessor.createSelectRowById("SYS2_SegmentPosition", "ID", null, null));
		try {
			selectClassById.setLong(1,id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}    
		LinkedHashSet<ISegmentPosition> loadedClasses =  dbClassLoadSegmentPosition(tresosDB, selectClassById,null, recurse);
		// An empty set, from a missing row or a failed query, yields null; otherwise the only
		// element is returned.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}	
	/** returns a list of all objects described by the SQL statement 'statement' */
	public static LinkedHashSet<ISegmentPosition> dbClassLoadSegmentPosition(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse) {
		// Delegates with no referring-ID list.
		return dbClassLoadSegmentPosition(tresosDB,statement,attributes,recurse,null);
	}
	@SuppressWarnings({ "cast", "deprecation" })
	public static LinkedHashSet<ISegmentPosition> dbClassLoadSegmentPosition(TresosDB tresosDB,PreparedStatement statement,List<String> attributes,boolean recurse,List<Pair<Long,ISegmentPosition>> referingIds) {
		// LinkedHashSet keeps rows in query order and drops duplicates, since a cached row comes
		// back as the same instance.
		LinkedHashSet<ISegmentPosition> classes = new LinkedHashSet<ISegmentPosition>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock while rows are read, so reading is not interleaved with
			// other work synchronised on the same accessor.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// When referring IDs are wanted, the query carries them in its last column; for a
				// five-column result, column 5 is read for each row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISegmentPosition o = dbClassLoadCreateClassSegmentPosition(tresosDB, result, attributes);
					// A row whose entity could not be created is skipped, and its error is already
					// queued.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISegmentPosition>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced owners are loaded only after the result is closed and the lock released.
			if (recurse) {
				for (ISegmentPosition obj : classes) {
					((IPersistentEntity)obj).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}	
	/**
	 * Column 1 holds the ID. A cached entity with that ID is returned as is, so repeated loads
	 * share one object and the row's other columns are ignored.
	 */
	private static ISegmentPosition dbClassLoadCreateClassSegmentPosition(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISegmentPosition o = (ISegmentPosition)accessor.getPersistentEntityCache().getEntity(SegmentPosition.class, id);
			if (o == null) {
				// Without an attribute list the constructor reruns a by-ID query; with one, it
				// reads the values from this row.
				if (attributes == null) {
					o = new SegmentPosition(tresosDB,id);
				} else {
					o = new SegmentPosition(tresosDB,id,result,attributes);
				}
				// Caching the new entity makes later lookups of the same ID, such as those in
				// dbLoadMultiplexedPart, return it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
         return null;
		}
	}
	/**
	 * Reloads the three attributes from the database with a query of its own.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	/**
	 * Returns false when the row is missing or a query fails, after queueing the error; it throws
	 * only if the id or the database is unset.
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is missing, a fresh query runs, since columns can be located only
			// with both.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SegmentPosition_selectClassSingleAttributes");
				// This order fixes the column order of the select and of the index lookups below.
				String[] attrs = {"segmentLength","segmentPosition","segmentByteOrder"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SegmentPosition_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_SegmentPosition", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1,m_dbId);
					result = accessor.executeQuery(stmnt);
					// When next() finds no row, the method returns false and leaves the fields as
					// they were.
					if (result == null || !result.next()) {
						return false;
					}
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
			}
			try {
				// m_dbLoop makes each setter's dbSave return at once, so loading does not write
				// the same values back; the finally block resets it even on error.
				m_dbLoop = true;
				// JDBC columns count from 1 and one column precedes the attributes, so
				// segmentLength at list index 0 is column 2, segmentPosition is column 3 and
				// segmentByteOrder is column 4.
				int idx = attributes.indexOf("segmentLength")+2;
				// A column whose metadata type is NULL clears the attribute's validity instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSegmentLength(result.getLong(idx));
				} else {
					setSegmentLengthInvalid();
				}
				idx = attributes.indexOf("segmentPosition")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSegmentPosition(result.getLong(idx));
				} else {
					setSegmentPositionInvalid();
				}
				idx = attributes.indexOf("segmentByteOrder")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf throws IllegalArgumentException for text that names no constant, so
					// the text written by dbSave must match a constant name.
					setSegmentByteOrder(ByteOrderEnum.valueOf(result.getString(idx)));
				} else {
					setSegmentByteOrderInvalid();
				}
				// Only a result this method opened is closed; a caller's result stays open for its
				// next row.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Discards the custom attributes held in memory once the values come from the
			// database.
			m_customAttributes = null;
			return true;
		}
	}
	/**
	 * The owning part is the only referenced entity loaded here.
	 */
	public void dbLoadReferenced() throws TresosDBException {
			dbLoadMultiplexedPart(false);
	}
	/**
	 * Does nothing for an entity that is not yet in a database; otherwise it saves both the row
	 * and the owner link.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * A null tresosDB means the current one; refs must share a bit with DB_SAVE_BOTH, and
	 * DB_SAVE_ASSOCIATIONS alone saves only the owner link.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns during dbLoad, when setters call in with values just read.
		if (m_dbLoop) return;
		// An entity already persisted in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");
		}
		// When a database is given, an already persisted entity is left untouched unless only
		// associations are asked for; row updates come through dbSave() with null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// A parent outside the target database is rejected before any write.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if none is open, so a caller's open
		// transaction takes in this save.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Associations can be written only once the row exists and has an ID.
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveMultiplexedPart(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert path: the statement is built once and cached under its name, and its
					// three parameters follow the attribute order.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SegmentPosition_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SegmentPosition_insertSingleAttributes", accessor.createInsertRow("SYS2_SegmentPosition", null, new String[] {"segmentLength","segmentPosition","segmentByteOrder"}));
						}

						// Invalid attributes are written as SQL NULL.
						if (isSegmentLengthValid())  {
							insertSingleAttributes.setLong(1,getSegmentLength());
						} else {
							insertSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isSegmentPositionValid())  {
							insertSingleAttributes.setLong(2,getSegmentPosition());
						} else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						if (isSegmentByteOrderValid())  {
							insertSingleAttributes.setString(3,getSegmentByteOrder().toString());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// Unless exactly one row is inserted, an error is queued and the method
						// returns without an ID; the finally block then rolls back a transaction
						// begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The ID returned by queryId becomes m_dbId, so later saves take the
						// update path.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new ID, so they follow the
					// insert.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveMultiplexedPart(DB_SAVE_ASSOCIATIONS);
					}
				} else {

					// Update path: the same three parameters, with the ID bound as the fourth to
					// select the row.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SegmentPosition_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SegmentPosition_updateSingleAttributes", accessor.createUpdateRow("SYS2_SegmentPosition", "ID", null, new String[] {"segmentLength","segmentPosition","segmentByteOrder"}));
						}
	
						if (isSegmentLengthValid())  {
							updateSingleAttributes.setLong(1,getSegmentLength());			
						} else {
							updateSingleAttributes.setNull(1, Types.INTEGER);
						}
						if (isSegmentPositionValid())  {
							updateSingleAttributes.setLong(2,getSegmentPosition());			
						} else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						if (isSegmentByteOrderValid())  {
							updateSingleAttributes.setString(3,getSegmentByteOrder().toString());			
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(4, m_dbId);
						// Unless exactly one row is updated, for example when the row was already
						// removed, an error is queued and the method returns.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_SegmentPosition"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rolls back only a transaction that this call began and that is still open, as after
			// an early return or an SQLException.
			if (!hasTransaction && accessor.hasTransaction()) {
				 accessor.rollbackTransaction();
			}
		}
	}
	public void dbDelete() throws TresosDBException {
		// Detaching the owner calls back into dbDelete through dbUnsetMultiplexedPart, so that
		// inner call may already delete the row.
		if (!dbIsPersistent()) return;
	
		unsetAllMultiplexedPart();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SegmentPosition_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SegmentPosition_removeSingleAttributes", accessor.deleteRowById("SYS2_SegmentPosition", "ID"));
				}			
				removeSingleAttributes.setLong(1,m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				 accessor.rollbackTransaction();
			}
		}
		// After the delete attempt the entity leaves the cache and loses its database and ID, so
		// later saves and loads skip it.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId     = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owner link, filled by dbLoadMultiplexedPart for every loaded instance at once; null means no
	 * owner.
	 */
	private IMultiplexedPart  m_multiplexedPart = null; 
		
	/**
	 * Stores the value, sets bit 0x1 and writes through at once; for an unsaved entity dbSave does
	 * nothing.
	 */
	public synchronized void setSegmentLength(long segmentLength)  throws TresosDBException  {
		m_segmentLength = segmentLength;
		m_validMask |= 0x1;
		dbSave();
	}
	public synchronized long getSegmentLength() { 
		return m_segmentLength;
	}
	/**
	 * Throws when bit 0x1 is clear, instead of returning a stale value as getSegmentLength would.
	 */
	public synchronized long getValidSegmentLength() throws TresosDBException{	
		if (!isSegmentLengthValid()) {
			throw newInvalidQueryException("SegmentLength");
		}
		return getSegmentLength();
	}
	public synchronized boolean isSegmentLengthValid() { 
		return (m_validMask & 0x1) == 0x1;
	}
	/**
	 * The attribute is mandatory, so this always returns false.
	 */
	public synchronized boolean isSegmentLengthOptional() { 
		return false;
	}
	/**
	 * Clears only bit 0x1; the old number stays in the field but is no longer reported as valid.
	 */
	public synchronized void setSegmentLengthInvalid() throws TresosDBException {	
		m_validMask &= ~0x1;
		dbSave();

	}
		
	/**
	 * Same pattern as segmentLength with bit 0x2; for example, a mask of 0x1 becomes 0x3.
	 */
	public synchronized void setSegmentPosition(long segmentPosition)  throws TresosDBException  {
		m_segmentPosition = segmentPosition;
		m_validMask |= 0x2;
		dbSave();
	}
	public synchronized long getSegmentPosition() { 
		return m_segmentPosition;
	}
	public synchronized long getValidSegmentPosition() throws TresosDBException{	
		if (!isSegmentPositionValid()) {
			throw newInvalidQueryException("SegmentPosition");
		}
		return getSegmentPosition();
	}
	public synchronized boolean isSegmentPositionValid() { 
		return (m_validMask & 0x2) == 0x2;
	}
	public synchronized boolean isSegmentPositionOptional() { 
		return false;
	}
	/**
	 * Clears bit 0x2, so a mask of 0x3 becomes 0x1.
	 */
	public synchronized void setSegmentPositionInvalid() throws TresosDBException {	
		m_validMask &= ~0x2;
		dbSave();

	}
		
	/* the byte order is valid as long as it is not null */
	public synchronized void setSegmentByteOrder(ByteOrderEnum segmentByteOrder)  throws TresosDBException  {
		// Passing null has the same effect as setSegmentByteOrderInvalid.
		m_segmentByteOrder = segmentByteOrder;
		dbSave();
	}
	public synchronized ByteOrderEnum getSegmentByteOrder() { 
		return m_segmentByteOrder;
	}
	public synchronized ByteOrderEnum getValidSegmentByteOrder() throws TresosDBException{	
		if (!isSegmentByteOrderValid()) {
			throw newInvalidQueryException("SegmentByteOrder");
		}
		return getSegmentByteOrder();
	}
	public synchronized boolean isSegmentByteOrderValid() { 
		return m_segmentByteOrder != null;
	}
	public synchronized boolean isSegmentByteOrderOptional() { 
		return false;
	}
	public synchronized void setSegmentByteOrderInvalid() throws TresosDBException {	
		m_segmentByteOrder = null;
		dbSave();

	}
				
		/**
		 * Protected bridge for the owning part's side; it goes through the full checks of
		 * setMultiplexedPart.
		 */
		protected void setMultiplexedPart_(IMultiplexedPart multiplexedPart) {
			setMultiplexedPart(multiplexedPart);
		}
		
		/**
		 * Loads the owner before returning it cast to AbstractMultiplexedPart.
		 */
		protected AbstractMultiplexedPart getMultiplexedPart_() {
			dbLoadMultiplexedPart(false);
			return (AbstractMultiplexedPart)m_multiplexedPart;
		}
		
			/**
			 * Loads the current owner first, so the identity check compares against the stored
			 * link; it then validates the new owner before changing anything.
			 */
			public void setMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
				dbLoadMultiplexedPart(false);
				if (m_multiplexedPart == multiplexedPart) return;
				checkSetMultiplexedPart(multiplexedPart);
				nonRecursiveSetMultiplexedPart(multiplexedPart);
			}
			
			/**
			 * Moves this entity without the checks. It removes the entity from the old part's
			 * list, then either deletes it when the new owner is null or adds it to the new part
			 * and takes over that part's database.
			 */
			public void nonRecursiveSetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
				dbLoadMultiplexedPart(false);
				if (m_multiplexedPart == multiplexedPart) return;
				IMultiplexedPart old = m_multiplexedPart;
				if (old instanceof AbstractMultiplexedPart) {
					((AbstractMultiplexedPart)old).nonRecursiveRemoveSegmentPosition(this);
				}		
					// m_multiplexedPart is nulled before the delete, so the nested
					// setMultiplexedPart(null) inside dbDelete sees no change and returns.
					if (multiplexedPart == null) {
							m_multiplexedPart = null;
							dbUnsetMultiplexedPart(old);
							dbSetTresosDB(null);
					}
				m_multiplexedPart = multiplexedPart;
				if (m_multiplexedPart != null) {
					if (m_multiplexedPart instanceof AbstractMultiplexedPart) {
						((AbstractMultiplexedPart)m_multiplexedPart).nonRecursiveAddSegmentPosition(this);
					}
			// The entity takes over the owner's database before the link is recorded.
			dbSetTresosDB(m_multiplexedPart.dbGetTresosDB());
			dbSetMultiplexedPart(m_multiplexedPart);
				}
			}
			
		/**
		 * Null is always accepted. A non-null owner is refused for an entity that is stored but
		 * has no parent, and for an owner stored in a different database.
		 */
		private void checkSetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
			if (multiplexedPart == null) return;

			if (dbGetTresosDB() != null && !modelHasParent()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
			}

						if (dbGetTresosDB() != null && multiplexedPart.dbGetTresosDB() != null && dbGetTresosDB() != multiplexedPart.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
			}
		}
		
		/* remove the reference from the object to the current object */
		protected void unsetAllMultiplexedPart() throws TresosDBException {
			setMultiplexedPart(null);
		}
  	
		/**
		 * The link is filled lazily on first access by the class-wide load.
		 */
		public IMultiplexedPart getMultiplexedPart() throws TresosDBException {
			dbLoadMultiplexedPart(false);
			return m_multiplexedPart;
		}
		public IMultiplexedPart getValidMultiplexedPart() throws TresosDBException {
			if (!isMultiplexedPartValid()) throw newInvalidQueryException("MultiplexedPart");
			return getMultiplexedPart();
		}
		/**
		 * Valid means an owner exists; the check also triggers the load.
		 */
		public boolean isMultiplexedPartValid() throws TresosDBException {
			return getMultiplexedPart() != null;
		}
		
		/**
		 * The owner link is optional, unlike the three attributes.
		 */
		public boolean isMultiplexedPartOptional() {
			return true;
		}
		
		private void dbSetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
			dbSetMultiplexedPart(multiplexedPart, DB_SAVE_BOTH);
		}
		private void dbSetMultiplexedPart(IMultiplexedPart multiplexedPart, int ref) throws TresosDBException {
		}
				
		private void dbUnsetMultiplexedPart(IMultiplexedPart multiplexedPart) throws TresosDBException {
			dbDelete();
		}

		/**
		 * Loads the owner links of all SegmentPosition entities in one join query. It then marks
		 * the class as loaded under key 0 in the cache, so later calls skip the query unless
		 * recurse is set.
		 */
		protected void dbLoadMultiplexedPart(boolean recurse) {
			if (!dbIsPersistent()) return;
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// No extra columns are requested from the part table, so only IDs and the
					// referring ID come back.
					List<String> dbLoadAttributesMultiplexedPart = Arrays.asList(new String [] {});
					PreparedStatement query = accessor.getPreparedStatement("SegmentPosition_dbLoadMultiplexedPart");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SegmentPosition_dbLoadMultiplexedPart", accessor.createSelectIdsFromJoin("SYS2_MultiplexedPart", "ID", "MultiplexedPart_Type", "SYS2_SegmentPosition", "ID", "SegmentPosition_MultiplexedPart_ID", dbLoadAttributesMultiplexedPart.toArray(new String[dbLoadAttributesMultiplexedPart.size()])));
						}
						List<Pair<Long, IMultiplexedPart>> referencedIds = new ArrayList<Pair<Long, IMultiplexedPart>>();
						// Fills referencedIds with pairs of the query's last-column value and the
						// loaded part; the loop treats that value as a SegmentPosition ID.
						AbstractMultiplexedPart.dbClassLoadAbstractMultiplexedPart(m_tresosDB, query, dbLoadAttributesMultiplexedPart, recurse, referencedIds);
						// This entity's link is reset first; if no pair names it, it ends with no
						// owner.
						m_multiplexedPart = null;
						boolean isDbClassLoadSegmentPosition = false;
						for (Pair<Long, IMultiplexedPart> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISegmentPosition other = (ISegmentPosition)cache.getEntity(dbGetType(), id);
							// A SegmentPosition not yet in the cache triggers at most one load of
							// the whole class, after which the lookup is retried; with three
							// unknown IDs, the class is still loaded only once.
							if (other == null && !isDbClassLoadSegmentPosition) {
								dbClassLoadSegmentPosition(m_tresosDB, false);
								isDbClassLoadSegmentPosition = true;
								other = (ISegmentPosition)cache.getEntity(dbGetType(), id);
							}
							// The field is set directly rather than through the setter, so no save
							// or back-reference change happens while loading.
							if (other instanceof SegmentPosition) {
								((SegmentPosition)other).m_multiplexedPart = (IMultiplexedPart)referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		
		protected void dbSaveMultiplexedPart(int ref) throws TresosDBException {
			// Nothing is written for an unsaved entity or one without an owner.
			if (!dbIsPersistent() || m_multiplexedPart == null) return;
			dbSetMultiplexedPart(m_multiplexedPart, ref);
		}

/**
 * Types that may be named as parent of this class.
 */
public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, IMultiplexedIPdu.class, IMultiplexedPart.class);
        
}
/**
 * Resolves the parent only through the owning part, loading it if needed; null means the entity
 * has no parent.
 */
public IClassEntity modelGetParent() {
    IClassEntity parent;
    
    parent = (IClassEntity) this.getMultiplexedPart();
    if (parent != null) {
		return parent;
    }
            
    return null;
}
public boolean modelHasParent() {
    return this.modelGetParent() != null;
}
/**
 * Fresh unattached instance for generic model code.
 */
public IClassEntity newInstance() {
	return new SegmentPosition();
}
/**
 * Entities of this class carry no name.
 */
public String modelGetName(IClassEntity entity) {
    return null;
}
// association management

public boolean modelAcceptsChilds() {
    return false;
}

public List<String> modelGetChildNames() {
    return Collections.emptyList();
}

public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
}

public List<IClassEntity> modelGetChilds( String name )
{
    return new LinkedList<IClassEntity>();
}    


/**
 * No child kinds are defined, so every name reaches the default case and throws TresosDBException,
 * as in the other child and reference queries below.
 */
public void modelAddChild( String name, IClassEntity child )
{
	
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

public void modelRemoveChild( String name, IClassEntity child )
{
	
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

public boolean modelIsSingleValueChild( String name ) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    
}

public boolean modelIsChildAtpSplitable( String name ) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

public boolean modelIsChildOrdered(String name) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

public Class<?> modelGetChildType( String name )
{
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
}

public List<String> modelGetReferenceNames() {
    return Collections.emptyList();
}

public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    
    return results;
}

public List<IClassEntity> modelGetReferences( String name )
{
    // Any name throws, since the class has no association references.
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
}    



public boolean modelIsReferenceAtpSplitable( String name ) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}

public boolean modelIsReferenceAutosarOrig(String name) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}

public boolean modelIsReferenceOrdered(String name) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
}
public void modelAddReference( String name, IClassEntity ref )
{
	
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}

public void modelRemoveReference( String name, IClassEntity ref )
{
	
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}
public boolean modelIsSingleValueReference( String name ) {
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
    
}


// attribute management


 private static List<String> s_modelAttributeNames = null;

 public Class<?> modelGetReferenceType( String name )
{
    
    switch (name) {
        
    default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
}

/**
 * The name list is built on the first call and then shared as an unmodifiable list; its order
 * matches modelGetAttributes.
 */
public List<String> modelGetAttributeNames() {
    if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList(
            "segmentLength",
						"segmentPosition",
									"segmentByteOrder"
                                );
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    }
    
    return s_modelAttributeNames;
}

/**
 * Returns an empty list for an invalid value and a one-element list otherwise; an unknown name
 * throws.
 */
public List<Object> modelGetAttribute( String name )
{
    List<Object> results = new LinkedList<Object>();
    
    switch (name) {
        
      case "segmentLength":
      if (isSegmentLengthValid()) {
          results.add(getSegmentLength());
      }
      break;
      
      case "segmentPosition":
      if (isSegmentPositionValid()) {
          results.add(getSegmentPosition());
      }
      break;
      
      case "segmentByteOrder":
      if (isSegmentByteOrderValid()) {
          results.add(getSegmentByteOrder());
      }
      break;
          default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
    return results;
}

/**
 * Lists only valid values, in the fixed order length, position, byte order, so positions are not
 * tied to names: with only the byte order set, the list holds just that enum.
 */
public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
    
            
      if (isSegmentLengthValid()) {
        results.add(getSegmentLength());
      }
      
              
      if (isSegmentPositionValid()) {
        results.add(getSegmentPosition());
      }
      
              
      if (isSegmentByteOrderValid()) {
        results.add(getSegmentByteOrder());
      }
      
              

    return results;
}
/**
 * The (long) cast unboxes a Long, so any other boxed type, Integer included, throws
 * ClassCastException.
 */
public void modelAddAttribute( String name,  Object value )
{
    
    switch (name) {
        
      case "segmentLength":
      setSegmentLength((long) value);
      break;
      
      case "segmentPosition":
      setSegmentPosition((long) value);
      break;
      
      case "segmentByteOrder":
      setSegmentByteOrder((ByteOrderEnum)value);
      break;
          default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}

/**
 * The value argument is ignored; the named attribute is only marked invalid.
 */
public void modelRemoveAttribute( String name,  Object value )
{
    
    switch (name) {
        
      case "segmentLength":
      setSegmentLengthInvalid();
      break;
      
      case "segmentPosition":
      setSegmentPositionInvalid();
      break;
      
      case "segmentByteOrder":
      setSegmentByteOrderInvalid();
      break;
          default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}
public boolean modelIsSingleValueAttribute( String name ) {
    
    switch (name) {
        
      case "segmentLength":
      return true;
      
      case "segmentPosition":
      return true;
      
      case "segmentByteOrder":
      return true;
          default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
    
}

/**
 * The numeric attributes report the primitive long type, not Long.
 */
public Class<?> modelGetAttributeType( String name )
{
    
    switch (name) {
        
      case "segmentLength":
      return Long.TYPE;
      
      case "segmentPosition":
      return Long.TYPE;
      
      case "segmentByteOrder":
      return ByteOrderEnum.class;
          default:
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
}

// verifier

public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    // Dispatches to the verifier's SegmentPosition check; with no verifier or an unrelated type it
    // only records a status, and only when a status object is supplied.
    if (verifier instanceof AbstractVerifier) {
	((AbstractVerifier) verifier).verifySegmentPosition(this, status);
    } else if (verifier == null) {
	if (status != null) {
	    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition"));
	}
    } else {
	if (status != null) {
	    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
		    verifier.getClass().getName(),
	        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition"));
	}
    }    
}
// custom attributes


public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
    // Definitions are looked up by the factory's model type under the fixed name SegmentPosition.
    return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SegmentPosition");
}


public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SegmentPosition", attributeName);
}

}
