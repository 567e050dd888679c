/*
 * Maps one end-to-end description entity onto database rows: six scalar attributes live in one row
 * of SWC_EndToEndDescription keyed by ID, and the multi-valued dataId list lives in rows of
 * ATR_EndToEndDescription_DataId that point back at that ID. Static loaders turn query results
 * into instances, reusing any already held in the accessor's PersistentEntityCache, and dbLoad
 * fills fields from a row while m_dbLoop stops the setters from writing back. Every mutator calls
 * dbSave, which inserts on the first save, rewrites the whole row plus all dataId rows afterwards,
 * and does nothing while the entity is detached. The link to the owning end-to-end protection is
 * loaded lazily, once per class, and clearing that link deletes this entity. The remaining model
 * methods expose the attributes by name for generic tree access and report no children or
 * references.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection;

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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EndToEndDescription extends AbstractARObject implements IPersistentEntity, IEndToEndDescription, IConstants, IModelElementNames {
	
	/**
	 * Bit flags recording which long attributes hold a value: 1 counterOffset, 2 crcOffset, 4
	 * dataIdMode, 8 dataLength, 16 maxDeltaCounterInit. Category needs no bit because null marks
	 * it unset. Example: setting crcOffset and then dataLength gives 2 | 8 = 10, and
	 * setCrcOffsetInvalid then leaves 10 & ~2 = 8.
	 */
	private long m_validMask = 0;
	
	protected String m_category;
	/**
	 * Getters return these fields as they are even after the mask bit is cleared, so callers check
	 * the matching isXValid method first.
	 */
	protected long m_counterOffset;
	protected long m_crcOffset;

		
	/**
	 * Creates a detached instance with no database or ID; dbSave() ignores it until
	 * dbSave(TresosDB) has stored it once.
	 */
	public EndToEndDescription() {
	}
	
	public Class<? extends IEntity> getClassType() {
		return IEndToEndDescription.class;
	}
	
	/**
	 * Implementation class, used as the key for the persistent entity cache and for its per-class
	 * loaded flag.
	 */
	public Class<?> dbGetType() {
		return EndToEndDescription.class;
	}
	
	/**
	 * Loads the row for id at once through dbLoad's own query; throws if id is negative or
	 * tresosDB is null.
	 */
	@Deprecated
	public EndToEndDescription(TresosDB tresosDB, long id) {
		super.m_tresosDB = tresosDB;
		super.m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Fills the fields from the current row of result, whose columns follow the order given in
	 * attributes, without issuing another query.
	 */
	@Deprecated
	public EndToEndDescription(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super.m_tresosDB = tresosDB;
		super.m_dbId = id;
		
		dbLoad(result, attributes);
	}
	
	/**
	 * The parent's handling runs only when the database actually changes.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
		
	/**
	 * Loads every row of SWC_EndToEndDescription. The ID-only statement is built once and then
	 * reused from the accessor under its name. No attribute list is passed, so each newly created
	 * entity runs its own attribute query in its constructor.
	 */
	public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EndToEndDescription_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EndToEndDescription_selectIds", accessor.createSelectIds("SWC_EndToEndDescription", "ID", null, null));
		}
		
		return dbClassLoadEndToEndDescription(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by id and returns the first entry of the result, or null when the row is
	 * missing or binding the id fails; that failure is queued as an error, not thrown.
	 */
	public static IEndToEndDescription dbClassLoadEndToEndDescription(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("EndToEndDescription_selectClassById", accessor.createSelectRowById("SWC_EndToEndDescription", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IEndToEndDescription> loadedClasses = dbClassLoadEndToEndDescription(tresosDB, selectClassById, null, recurse);
		
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadEndToEndDescription(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement and turns each row into an entity through the cache-aware factory below,
	 * keeping row order in the LinkedHashSet. When referingIds is given, the last column of each
	 * row is paired with its entity, which lets a joined query report which owner each row belongs
	 * to. Query and SQL errors are queued on tresosDB, and whatever was collected so far is
	 * returned.
	 */
	public static LinkedHashSet<IEndToEndDescription> dbClassLoadEndToEndDescription(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEndToEndDescription>> referingIds) {
		LinkedHashSet<IEndToEndDescription> classes = new LinkedHashSet<IEndToEndDescription>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The accessor is the lock held for statement execution and result reading on this
			// database.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					 result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// The column count is read once; the last column carries the referring ID, so a
				// row with 5 columns is read with result.getLong(5).
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IEndToEndDescription o = dbClassLoadCreateClassEndToEndDescription(tresosDB, result, attributes);
					// Rows that failed to convert are skipped; their error is already queued.
					if (o == null) {
						continue;
					}

					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEndToEndDescription>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// Referenced entities are loaded only after the lock is released and the result set is
			// closed.
			if (recurse) {
				for (IEndToEndDescription o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}
	
	/**
	 * Reads the ID from column 1 and returns the cached entity when one exists, so repeated loads
	 * give the same instance. Otherwise it builds one, with its own query when attributes is null
	 * and from this row otherwise, and registers it in the cache. A SQL error is queued and gives
	 * null.
	 */
	private static IEndToEndDescription dbClassLoadCreateClassEndToEndDescription(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IEndToEndDescription o = (IEndToEndDescription)accessor.getPersistentEntityCache().getEntity(EndToEndDescription.class, id);
			
			if (o == null) {
				if (attributes == null) {
					o = new EndToEndDescription(tresosDB, id);
				} else {
					o = new EndToEndDescription(tresosDB, id, result, attributes);
				}
				
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
		
	/**
	 * Reloads all scalar attributes with a fresh query.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Copies the six scalar attributes from a row into the fields and returns true, or false when
	 * the row is missing or a SQL error was queued. When result or attributes is null it issues
	 * its own query by m_dbId and uses the fixed attribute order. Afterwards the dataId list and
	 * the custom attributes are dropped, so they are fetched again on next access.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
	
			// Both are needed to map columns, so either one being absent forces the own query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EndToEndDescription_selectClassSingleAttributes");
				final String[] attrs = {"category", "counterOffset", "crcOffset", "dataIdMode", "dataLength", "maxDeltaCounterInit"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EndToEndDescription_selectClassSingleAttributes", accessor.createSelectRowById("SWC_EndToEndDescription", "ID", null, attrs));
					}
					
					// The column positions below are computed from this list, so it has to match
					// attrs exactly.
					attributes = Arrays.asList(attrs);
						
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the single row; no row means no entity with
					// this ID exists.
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
			
			try	{
				// Each setter below calls dbSave; while m_dbLoop is set, dbSave returns at once,
				// so loading does not write the same values back to the database.
				m_dbLoop = true;
				
				int idx;
					// Column 1 holds the row ID (read the same way in
					// dbClassLoadCreateClassEndToEndDescription) and JDBC counts from 1, so the
					// attribute at list index i sits in column i + 2: category at index 0 reads
					// column 2, crcOffset at index 2 reads column 4.
					idx = attributes.indexOf("category") + 2;
					// A column whose reported type is SQL NULL marks the attribute invalid instead
					// of storing a value.
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setCategory(result.getString(idx));
					} else {
						setCategoryInvalid();
					}
					idx = attributes.indexOf("counterOffset") + 2;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setCounterOffset(result.getLong(idx));
					} else {
						setCounterOffsetInvalid();
					}
					idx = attributes.indexOf("crcOffset") + 2;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setCrcOffset(result.getLong(idx));
					} else {
						setCrcOffsetInvalid();
					}
					idx = attributes.indexOf("dataIdMode") + 2;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setDataIdMode(result.getLong(idx));
					} else {
						setDataIdModeInvalid();
					}
					idx = attributes.indexOf("dataLength") + 2;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setDataLength(result.getLong(idx));
					} else {
						setDataLengthInvalid();
					}
					idx = attributes.indexOf("maxDeltaCounterInit") + 2;
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setMaxDeltaCounterInit(result.getLong(idx));
					} else {
						setMaxDeltaCounterInitInvalid();
					}
					
				// Only a result this method opened is closed; a result passed in by a caller stays
				// open for its remaining rows.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so a failed read does not leave later setter calls unable to
				// save.
				m_dbLoop = false;
			}
						
			// Sets m_dataIds to null, the marker dbLoadDataIds uses to know the list must be
			// queried again.
			flushDataId();
						
			m_customAttributes = null;
						
			return true;
		}
	}
	
	public void dbLoadReferenced() throws TresosDBException {
			dbLoadEndToEndProtection(false);
		
	}
	
	/**
	 * Lazily fills m_dataIds. It returns at once when the list is already loaded (non-null), gives
	 * an unsaved entity an empty list, and otherwise reads every dataId row stored for m_dbId.
	 * Errors during the query are queued rather than thrown.
	 */
	private void dbLoadDataIds() throws TresosDBException {
		synchronized (this) {
			if (m_dataIds != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setDataIds_(new ArrayList<Long>());
				return;
			}
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_selectMultiAttributeDataId");
			try {
				if (selectMultiAttributeDataId == null) {
					selectMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_selectMultiAttributeDataId", accessor.createSelectRowById("ATR_EndToEndDescription_DataId", "EndToEndDescription_ID", null, "ROWID", new String[]{"dataId"}));
				}
				
				ArrayList<Long> v = new ArrayList<Long>();
				
				selectMultiAttributeDataId.setLong(1, m_dbId);
					
				ResultSet result = accessor.executeQuery(selectMultiAttributeDataId);
				if (result != null) {
					while (result.next()) {
						// Column 2 of each row holds the dataId value.
						v.add(new Long(result.getLong(2)));
					}
				}
				
				setDataIds_(v);
				
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * Writes changes of an entity that is attached and already saved; for any other entity it does
	 * nothing, which lets the setters call it unconditionally.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Persists the entity. DB_SAVE_ASSOCIATIONS alone writes only the protection link of a saved
	 * entity. Any other refs with bits of DB_SAVE_BOTH writes the attributes, inserting a row when
	 * m_dbId is negative and updating it otherwise. Passing a database for an entity already saved
	 * there returns without writing, unless refs is DB_SAVE_ASSOCIATIONS. Failures are queued on
	 * m_tresosDB and end the method early.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Set while dbLoad copies a row in, so saves triggered by its setter calls are suppressed.
		if (m_dbLoop) {
			return;
		}
		
		// An entity saved in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}		
		else if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		} else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means the current database; a given one is adopted.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent must already belong to the target database before this row can be written.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null) {
			if (parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction the caller already opened is joined. Only a transaction begun here is
		// committed here, and the finally block rolls it back when an early return or exception
		// skipped the commit.
		boolean hasTransaction = accessor.hasTransaction();
			
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
						
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
				
			} else {
				// Update path: rewrites all six columns, then replaces the dataId rows wholesale.
				if (m_dbId >= 0) {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EndToEndDescription_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("EndToEndDescription_updateSingleAttributes", accessor.createUpdateRow("SWC_EndToEndDescription", "ID", null, new String[]{"category", "counterOffset", "crcOffset", "dataIdMode", "dataLength", "maxDeltaCounterInit"}));
						}
						
						// Invalid attributes are stored as SQL NULL, which dbLoad reads back as
						// invalid.
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isCounterOffsetValid()) {
							updateSingleAttributes.setLong(2, getCounterOffset());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						if (isCrcOffsetValid()) {
							updateSingleAttributes.setLong(3, getCrcOffset());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
						}
						if (isDataIdModeValid()) {
							updateSingleAttributes.setLong(4, getDataIdMode());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
						}
						if (isDataLengthValid()) {
							updateSingleAttributes.setLong(5, getDataLength());
						} else {
							updateSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						}
						if (isMaxDeltaCounterInitValid()) {
							updateSingleAttributes.setLong(6, getMaxDeltaCounterInit());
						} else {
							updateSingleAttributes.setNull(6, java.sql.Types.INTEGER);
						}
								
						// Parameter 7 binds the row ID after the six column values.
						updateSingleAttributes.setLong(7, m_dbId);
						
						// Exactly one row must change; zero means no row for m_dbId exists.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_EndToEndDescription"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					
					// The list has to be in memory before the delete below removes its rows. A
					// flushed list would otherwise be fetched from the emptied table and the
					// dataIds would be lost.
					dbLoadDataIds();
					PreparedStatement deleteMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_deleteMultiAttributeDataId");
					try {
						if (deleteMultiAttributeDataId == null) {
							deleteMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_deleteMultiAttributeDataId", accessor.deleteRowById("ATR_EndToEndDescription_DataId", "EndToEndDescription_ID"));
						}
						
						deleteMultiAttributeDataId.setLong(1, m_dbId);
						accessor.executeUpdate(deleteMultiAttributeDataId);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					

					PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_insertMultiAttributeDataId");
					try {
						if (insertMultiAttributeDataId == null) {
							insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_insertMultiAttributeDataId", accessor.createInsertRow("ATR_EndToEndDescription_DataId", null, new String[]{"EndToEndDescription_ID","dataId"}));
						}
						
						// Inserts one row per value in array order; the first failing insert stops
						// the loop and queues an error.
						for (long value : getDataIds()) {
							insertMultiAttributeDataId.setLong(1, m_dbId);
							insertMultiAttributeDataId.setLong(2, value);
							
							if (accessor.executeUpdate(insertMultiAttributeDataId) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute dataId"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
				}
				else {
					// Insert path for an entity not yet saved.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EndToEndDescription_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("EndToEndDescription_insertSingleAttributes", accessor.createInsertRow("SWC_EndToEndDescription", null, new String[]{"category", "counterOffset", "crcOffset", "dataIdMode", "dataLength", "maxDeltaCounterInit"}));
						}
						
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isCounterOffsetValid()) {
							insertSingleAttributes.setLong(2, getCounterOffset());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						if (isCrcOffsetValid()) {
							insertSingleAttributes.setLong(3, getCrcOffset());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
						}
						if (isDataIdModeValid()) {
							insertSingleAttributes.setLong(4, getDataIdMode());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
						}
						if (isDataLengthValid()) {
							insertSingleAttributes.setLong(5, getDataLength());
						} else {
							insertSingleAttributes.setNull(5, java.sql.Types.INTEGER);
						}
						if (isMaxDeltaCounterInitValid()) {
							insertSingleAttributes.setLong(6, getMaxDeltaCounterInit());
						} else {
							insertSingleAttributes.setNull(6, java.sql.Types.INTEGER);
						}
								
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated key becomes the entity's ID; from here m_dbId >= 0, so
						// later setter calls take the update path.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// Custom attributes need m_dbId, so they are saved only after the ID is known.
					dbSaveCustomAttributes();						
					
					// Registered in the cache so loaders return this same instance for the new ID.
					accessor.getPersistentEntityCache().addEntity(this);
					

					PreparedStatement insertMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_insertMultiAttributeDataId");
					try {
						if (insertMultiAttributeDataId == null) {
							insertMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_insertMultiAttributeDataId", accessor.createInsertRow("ATR_EndToEndDescription_DataId", null, new String[]{"EndToEndDescription_ID","dataId"}));
						}
						
						for (long value : getDataIds()) {
							insertMultiAttributeDataId.setLong(1, m_dbId);
							insertMultiAttributeDataId.setLong(2, value);
							
							if (accessor.executeUpdate(insertMultiAttributeDataId) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
					
					// Associations are written only when refs asks for them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveEndToEndProtection(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// A transaction is still open here only when its commit was skipped, so the partial
			// work is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes the entity. It detaches it from its protection, deletes its custom attributes, its
	 * dataId rows and its main row, drops it from the cache, and resets m_tresosDB to null and
	 * m_dbId to -1. Unsaved entities are ignored.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
			// Clearing the protection link calls dbDelete again through dbUnsetEndToEndProtection,
			// and the check below catches that nested deletion.
			unsetAllEndToEndProtection();
			
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
		
			// The dataId rows that point at the main row are removed before it.
			PreparedStatement removeMultiAttributeDataId = accessor.getPreparedStatement("EndToEndDescription_removeMultiAttributeDataId");
			try {
				if (removeMultiAttributeDataId == null) {
					removeMultiAttributeDataId = accessor.createPreparedStatement("EndToEndDescription_removeMultiAttributeDataId", accessor.deleteRowById("ATR_EndToEndDescription_DataId", "EndToEndDescription_ID"));
				}
										
				removeMultiAttributeDataId.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeDataId);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EndToEndDescription_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EndToEndDescription_removeSingleAttributes", accessor.deleteRowById("SWC_EndToEndDescription", "ID"));
				}
							
				removeSingleAttributes.setLong(1, m_dbId);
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

		// Cache removal and the reset run after the transaction block, whatever its outcome.
		accessor.getPersistentEntityCache().removeEntity(this);
				
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory() {
			return TresosDBFactory.getInstance();
	}
	
	/**
	 * Stores the value and, for a saved entity, rewrites the whole row plus the dataIds through
	 * dbSave. Null makes the category invalid.
	 */
	@Override
	public synchronized void setCategory(String category) throws TresosDBException {
			m_category = category;
		dbSave();
	}
		
	@Override
	public synchronized String getCategory() {
			return m_category;
	}
		
	/**
	 * Category has no mask bit; null is its unset state.
	 */
	@Override
	public synchronized boolean isCategoryValid() {
			return m_category != null;
	}
		
	@Override
	public synchronized boolean isCategoryOptional() {
			return true;
	}

	@Override
	public synchronized void setCategoryInvalid() throws TresosDBException {
			m_category = null;
	
		dbSave();
	}

	/**
	 * Each long setter stores its value, sets its own mask bit and saves; counterOffset uses bit
	 * 1.
	 */
	@Override
	public synchronized void setCounterOffset(long counterOffset) throws TresosDBException {
			m_counterOffset = counterOffset;
			m_validMask |= 1L;
	
		dbSave();
	}
		
	@Override
	public synchronized long getCounterOffset() {
			return m_counterOffset;
	}
		
	/**
	 * Masks out bit 1 alone, so the other flags do not affect the result.
	 */
	@Override
	public synchronized boolean isCounterOffsetValid() {
			return (m_validMask & 1L) == 1L;
	}
		
	@Override
	public synchronized boolean isCounterOffsetOptional() {
			return true;
	}

	/**
	 * Clears only bit 1; the stored number stays in the field but is no longer reported as valid.
	 */
	@Override
	public synchronized void setCounterOffsetInvalid() throws TresosDBException {
			m_validMask &= ~(long)1;
	
		dbSave();
	}

	/**
	 * Same pattern as counterOffset, using bit 2.
	 */
	@Override
	public synchronized void setCrcOffset(long crcOffset) throws TresosDBException {
			m_crcOffset = crcOffset;
			m_validMask |= 2L;
	
		dbSave();
	}
		
	@Override
	public synchronized long getCrcOffset() {
			return m_crcOffset;
	}
		
	@Override
	public synchronized boolean isCrcOffsetValid() {
			return (m_validMask & 2L) == 2L;
	}
		
	@Override
	public synchronized boolean isCrcOffsetOptional() {
			return true;
	}

	@Override
	public synchronized void setCrcOffsetInvalid() throws TresosDBException {
			m_validMask &= ~(long)2;
	
		dbSave();
	}

	/**
	 * Current dataId values, or null after flushDataId until dbLoadDataIds fetches them again;
	 * each change replaces the array instead of editing it.
	 */
	protected long[] m_dataIds = new long[0];
	
	/**
	 * Copies a boxed list into a fresh array without saving; null gives an empty array.
	 */
	protected void setDataIds_(List<Long> dataIds) throws TresosDBException {
		long[] values;
		
		if (dataIds == null) {
			values = new long[0];
		} else {
			values = new long[dataIds.size()];
			
			int i = 0;
			for (long attr : dataIds) {
				values[i] = attr;
				i++;
			}
		}
		
		m_dataIds = values;
	}
	
	/**
	 * Boxed copy of the loaded values, used by the generic attribute accessors.
	 */
	protected List<Long> getDataIds_() throws TresosDBException {
		dbLoadDataIds();
		List<Long> values = new ArrayList<Long>();
		for (long attr : m_dataIds) {
			values.add(new Long(attr));
		}
		return values;
	}
	
	/**
	 * Loads lazily and returns the field's array itself.
	 */
	@Override
	public synchronized long[] getDataIds() {
		dbLoadDataIds();
		return m_dataIds;
	}
	
	/**
	 * Appends by copying into an array one element longer, then saves. Example: [5, 7] plus 9
	 * gives [5, 7, 9]; duplicates are allowed.
	 */
	@Override
	public synchronized void addDataId(long dataId) throws TresosDBException {
		dbLoadDataIds();
		long[] values = new long[m_dataIds.length + 1];
		System.arraycopy(m_dataIds, 0, values, 0, m_dataIds.length);
				
		values[m_dataIds.length] = dataId;

		m_dataIds = values;
		dbSave();
	}
	
	/**
	 * Removes only the first occurrence and saves only when something was removed. Example: [5, 7,
	 * 5] minus 5 gives [7, 5]; removing 9 leaves the list as it is and saves nothing.
	 */
	@Override
	public synchronized void removeDataId(long dataId) throws TresosDBException {
		dbLoadDataIds();
		final long[] values;
		
		int removeIdx = -1;
		for (int i = 0; i < m_dataIds.length; i++) {
			if (m_dataIds[i] == dataId) {
				removeIdx = i;
				break;
			}
		}
		
		if (removeIdx >= 0) {
			values = new long[m_dataIds.length - 1];
			
			// j falls one behind i after the skipped index, compacting the remaining values in
			// order.
			for (int i = 0, j = 0; i < m_dataIds.length; i++) {
				if (i != removeIdx) {
					values[j] = m_dataIds[i];
					j++;
				}
			}
			m_dataIds = values;
			dbSave();
		}
	}
	
	protected void flushDataId() {
		m_dataIds = null;
	}
		
	@Override
	public synchronized boolean isDataIdOptional() {
			return true;
	}

	protected long m_dataIdMode;
	
	/**
	 * Stores the value, sets mask bit 4 and saves.
	 */
	@Override
	public synchronized void setDataIdMode(long dataIdMode) throws TresosDBException {
			m_dataIdMode = dataIdMode;
			m_validMask |= 4L;
	
		dbSave();
	}
		
	@Override
	public synchronized long getDataIdMode() {
			return m_dataIdMode;
	}
		
	@Override
	public synchronized boolean isDataIdModeValid() {
			return (m_validMask & 4L) == 4L;
	}
		
	@Override
	public synchronized boolean isDataIdModeOptional() {
			return true;
	}

	@Override
	public synchronized void setDataIdModeInvalid() throws TresosDBException {
			m_validMask &= ~(long)4;
	
		dbSave();
	}

	protected long m_dataLength;
	
	/**
	 * Stores the value, sets mask bit 8 and saves.
	 */
	@Override
	public synchronized void setDataLength(long dataLength) throws TresosDBException {
			m_dataLength = dataLength;
			m_validMask |= 8L;
	
		dbSave();
	}
		
	@Override
	public synchronized long getDataLength() {
			return m_dataLength;
	}
		
	@Override
	public synchronized boolean isDataLengthValid() {
			return (m_validMask & 8L) == 8L;
	}
		
	@Override
	public synchronized boolean isDataLengthOptional() {
			return true;
	}

	@Override
	public synchronized void setDataLengthInvalid() throws TresosDBException {
			m_validMask &= ~(long)8;
	
		dbSave();
	}

	protected long m_maxDeltaCounterInit;
	
	/**
	 * Stores the value, sets mask bit 16 and saves.
	 */
	@Override
	public synchronized void setMaxDeltaCounterInit(long maxDeltaCounterInit) throws TresosDBException {
			m_maxDeltaCounterInit = maxDeltaCounterInit;
			m_validMask |= 16L;
	
		dbSave();
	}
		
	@Override
	public synchronized long getMaxDeltaCounterInit() {
			return m_maxDeltaCounterInit;
	}
		
	@Override
	public synchronized boolean isMaxDeltaCounterInitValid() {
			return (m_validMask & 16L) == 16L;
	}
		
	@Override
	public synchronized boolean isMaxDeltaCounterInitOptional() {
			return true;
	}

	@Override
	public synchronized void setMaxDeltaCounterInitInvalid() throws TresosDBException {
			m_validMask &= ~(long)16;
	
		dbSave();
	}

	/**
	 * The owning protection, filled lazily by dbLoadEndToEndProtection; null means no parent.
	 */
	private IEndToEndProtection m_endToEndProtection = null;
	
	protected void setEndToEndProtection_(IEndToEndProtection endToEndProtection) {
		setEndToEndProtection(endToEndProtection);
	}
	
	protected EndToEndProtection getEndToEndProtection_() {
		dbLoadEndToEndProtection(false);
		return (EndToEndProtection)m_endToEndProtection;
	}
	
	/**
	 * Public setter: validates the new parent, then links both sides. Setting the current value
	 * again does nothing.
	 */
	@Override
	public void setEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtection == endToEndProtection) {
			return;
		}

		checkSetEndToEndProtection(endToEndProtection);
		
		nonRecursiveSetEndToEndProtection(endToEndProtection);
	}
		
	/**
	 * Links this description and endToEndProtection in both directions without going back through
	 * the public setters. The old protection loses its profile first, and null then removes the
	 * link, deletes this entity and detaches it from its database. A new protection that already
	 * holds another description has that one unlinked, which deletes it, before taking this one,
	 * and this entity adopts the protection's database.
	 */
	public void nonRecursiveSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbLoadEndToEndProtection(false);
		if (m_endToEndProtection == endToEndProtection) {
			return;
		}

		IEndToEndProtection old = m_endToEndProtection;
	
		
		if (old instanceof EndToEndProtection) {
			((EndToEndProtection)old).nonRecursiveSetEndToEndProfile(null);
		}
		
		// Removing the parent deletes this entity through dbUnsetEndToEndProtection and then
		// clears its database.
		if (endToEndProtection == null) {
			m_endToEndProtection = null;
			dbUnsetEndToEndProtection(old);

			dbSetTresosDB(null);
			return; 
		}


	
		m_endToEndProtection = endToEndProtection;
		
		if (m_endToEndProtection != null) {
			if (m_endToEndProtection.getEndToEndProfile() instanceof EndToEndDescription) {
				((EndToEndDescription)m_endToEndProtection.getEndToEndProfile()).nonRecursiveSetEndToEndProtection(null);
	
			}
			if (m_endToEndProtection instanceof EndToEndProtection) {
				((EndToEndProtection)m_endToEndProtection).nonRecursiveSetEndToEndProfile(this);
	
			}
	
			dbSetTresosDB(m_endToEndProtection.dbGetTresosDB());
			dbSetEndToEndProtection(m_endToEndProtection);
		}
	}

	/**
	 * A null argument always passes. Otherwise it rejects a database-attached entity that has no
	 * parent, and a link between two different databases.
	 */
	private void checkSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		if (endToEndProtection == null) {
			return;
		}

		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if (dbGetTresosDB() != null && endToEndProtection.dbGetTresosDB() != null && dbGetTresosDB() != endToEndProtection.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Used by dbDelete; it goes through the public setter, so a linked entity ends up deleted by
	 * the nested dbDelete.
	 */
	protected void unsetAllEndToEndProtection() throws TresosDBException {
		setEndToEndProtection(null);
	}
	
	public IEndToEndProtection getEndToEndProtection() throws TresosDBException {
		dbLoadEndToEndProtection(false);
		return m_endToEndProtection;
	}
	
	/**
	 * True when a protection is linked once lazy loading has run.
	 */
	public boolean isEndToEndProtectionValid() throws TresosDBException {
		dbLoadEndToEndProtection(false);
		return m_endToEndProtection != null;
	}
	
	public boolean isEndToEndProtectionOptional() {
		return true;
	}
	
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection) throws TresosDBException {
		dbSetEndToEndProtection(endToEndProtection, DB_SAVE_BOTH);
	}
	
	private void dbSetEndToEndProtection(IEndToEndProtection endToEndProtection, int ref) throws TresosDBException {
			}
	
	private void dbUnsetEndToEndProtection(IEndToEndProtection endToEndProtection) {
		dbDelete();
	}
	
	/**
	 * Loads the protection link for every description with one joined query and marks the class as
	 * loaded in the cache, so later calls return at once unless recurse is true. Each result row
	 * gives a protection and, in its last column, the ID of the description it belongs to. That
	 * description gets the protection assigned straight to its field, bypassing the setters so
	 * nothing is saved or deleted.
	 */
	protected void dbLoadEndToEndProtection(boolean recurse) throws TresosDBException {
				if (!dbIsPersistent()) {
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// The loaded flag is kept per class (dbGetType) with key 0, not per instance, since
			// one query covers all descriptions.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
						
			// The same list goes to the join and to the protection loader, so both agree on column
			// positions.
			List<String> dbLoadAttributesEndToEndProtection = Arrays.asList(new String[]{"category", "shortName", "uuid"});
					
			PreparedStatement query = accessor.getPreparedStatement("EndToEndDescription_dbLoadEndToEndProtection");
				
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("EndToEndDescription_dbLoadEndToEndProtection", accessor.createSelectIdsFromJoin("SWC_EndToEndProtection", "ID", null, "SWC_EndToEndDescription", "ID", "EndToEndDescription_EndToEndProtection_ID", dbLoadAttributesEndToEndProtection.toArray(new String[dbLoadAttributesEndToEndProtection.size()])));
				}
					
				List<Pair<Long, IEndToEndProtection>> referencedIds = new ArrayList<Pair<Long, IEndToEndProtection>>();
					
				EndToEndProtection.dbClassLoadEndToEndProtection(m_tresosDB, query, dbLoadAttributesEndToEndProtection, recurse, referencedIds);
					
				// This instance starts unlinked, so it stays null when no row refers to it.
				m_endToEndProtection = null;
					
				boolean isDbClassLoadEndToEndDescription = false;
				for (Pair<Long, IEndToEndProtection> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst();
							
					IEndToEndDescription other = (IEndToEndDescription)cache.getEntity(dbGetType(), id);
					// On the first cache miss all descriptions are loaded once, which fills the
					// cache; later misses do not repeat that load.
					if (other == null && !isDbClassLoadEndToEndDescription) {
						EndToEndDescription.dbClassLoadEndToEndDescription(m_tresosDB, false);
						isDbClassLoadEndToEndDescription = true;
									
						other = (IEndToEndDescription)cache.getEntity(dbGetType(), id);
					}

					// A description still missing after that load is skipped.
					if (other instanceof EndToEndDescription) {
						((EndToEndDescription)other).m_endToEndProtection = (IEndToEndProtection)referencedId.getLast();
					}
				}
					
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}
	}
	
	/**
	 * Writes the link only for a saved entity that has a protection.
	 */
	protected void dbSaveEndToEndProtection(int ref) throws TresosDBException {
		if (!dbIsPersistent() || m_endToEndProtection == null) {
			return;
		}
		
			dbSetEndToEndProtection(m_endToEndProtection, ref);
	}
	


		
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IEndToEndProtection.class, IEndToEndProtectionSet.class);
	}
	
	
	/**
	 * The protection link is the only parent considered; reading it may run the class-wide link
	 * query.
	 */
	@Override
	public IClassEntity modelGetParent() {
			IClassEntity parent = (IClassEntity)getEndToEndProtection();
			if (parent != null) {
				return parent;
			}
		
		return null;
	}

	public boolean modelHasParent() {
			if (modelGetParent() != null) {
				return true;
			}
		
		return false;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new EndToEndDescription();
	}
	
	/**
	 * No name is returned for any entity.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	
	
	/**
	 * Descriptions have no children or references: every named child or reference query throws
	 * CODE_INVALID_TYPE, while the list-returning variants give empty lists.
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		switch (name) {
			
			default:
				return new LinkedList<IClassEntity>();
		}
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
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
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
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
		return Collections.emptyList();
	}
	
		public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;
		}

	/**
	 * Every name is rejected, since no association reference names are listed.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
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
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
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
	 * Built on first use and shared by all instances.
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
		// The order here matches the order of values in modelGetAttributes.
		if (s_modelAttributeNames == null) {
			final List<String> modelAttributeNames = Arrays.asList(new String[]{
				"category", "counterOffset", "crcOffset", "dataId", "dataIdMode", "dataLength", "maxDeltaCounterInit"
			});
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns zero or one value for a single attribute (none when invalid) and all values for
	 * dataId; unknown names throw CODE_INVALID_TYPE.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<Object>();
		
		switch (name) {
			
				case "category":
					if (isCategoryValid()) {
						results.add(getCategory());
					}
					break;
				
				case "counterOffset":
					if (isCounterOffsetValid()) {
						results.add(getCounterOffset());
					}
					break;
				
				case "crcOffset":
					if (isCrcOffsetValid()) {
						results.add(getCrcOffset());
					}
					break;
				
				case "dataId":
					results.addAll(getDataIds_());
					break;
				
				case "dataIdMode":
					if (isDataIdModeValid()) {
						results.add(getDataIdMode());
					}
					break;
				
				case "dataLength":
					if (isDataLengthValid()) {
						results.add(getDataLength());
					}
					break;
				
				case "maxDeltaCounterInit":
					if (isMaxDeltaCounterInitValid()) {
						results.add(getMaxDeltaCounterInit());
					}
					break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	
	/**
	 * Concatenates all valid values without names, in modelGetAttributeNames order, so positions
	 * shift with validity. Example: with only category X and dataIds [3, 4] set, the result is [X,
	 * 3, 4].
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		
			if (isCategoryValid()) {
				results.add(getCategory());
			}
						
			if (isCounterOffsetValid()) {
				results.add(getCounterOffset());
			}
						
			if (isCrcOffsetValid()) {
				results.add(getCrcOffset());
			}
						
			results.addAll(getDataIds_());
						
			if (isDataIdModeValid()) {
				results.add(getDataIdMode());
			}
						
			if (isDataLengthValid()) {
				results.add(getDataLength());
			}
						
			if (isMaxDeltaCounterInitValid()) {
				results.add(getMaxDeltaCounterInit());
			}
						
		return results;
	}
	
	
	/**
	 * For single attributes, add replaces the value; for dataId it appends. The value is unboxed
	 * by cast, so long attributes need a Long and category a String, or a ClassCastException
	 * follows.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			
				case "category":
					setCategory((String)value);
					break;
					
				case "counterOffset":
					setCounterOffset((long)value);
					break;
					
				case "crcOffset":
					setCrcOffset((long)value);
					break;
					
				case "dataId":
					addDataId((long)value);
					break;
					
				case "dataIdMode":
					setDataIdMode((long)value);
					break;
					
				case "dataLength":
					setDataLength((long)value);
					break;
					
				case "maxDeltaCounterInit":
					setMaxDeltaCounterInit((long)value);
					break;
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * The value is ignored except for dataId, where only its first matching entry is removed;
	 * every other name clears the attribute.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			
				case "category":
					setCategoryInvalid();
					break;
				
				case "counterOffset":
					setCounterOffsetInvalid();
					break;
				
				case "crcOffset":
					setCrcOffsetInvalid();
					break;
				
				case "dataId":
					removeDataId((long)value);
					break;
				
				case "dataIdMode":
					setDataIdModeInvalid();
					break;
				
				case "dataLength":
					setDataLengthInvalid();
					break;
				
				case "maxDeltaCounterInit":
					setMaxDeltaCounterInitInvalid();
					break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only dataId is multi-valued.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			
				case "category":
					return true;
				
				case "counterOffset":
					return true;
				
				case "crcOffset":
					return true;
				
				case "dataId":
					return false;
				
				case "dataIdMode":
					return true;
				
				case "dataLength":
					return true;
				
				case "maxDeltaCounterInit":
					return true;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * dataId reports its element type long, not an array type.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			
				case "category":
					return String.class;
				
				case "counterOffset":
					return long.class;
				
				case "crcOffset":
					return long.class;
				
				case "dataId":
					return long.class;
				
				case "dataIdMode":
					return long.class;
				
				case "dataLength":
					return long.class;
				
				case "maxDeltaCounterInit":
					return long.class;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * Dispatches to the verifier's description check; a null or foreign verifier only adds a
	 * status entry, and only when status is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyEndToEndDescription(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(EndToEndDescription.class.getName()));
			}
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), EndToEndDescription.class.getName()));
		}
	}
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * EndToEndDescription.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EndToEndDescription");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EndToEndDescription", attributeName);
	}		
}
