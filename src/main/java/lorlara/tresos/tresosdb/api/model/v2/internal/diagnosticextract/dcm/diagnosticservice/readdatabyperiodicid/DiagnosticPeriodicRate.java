/*
 * Maps a diagnostic periodic-rate entity onto rows of the DIA2_DiagnosticPeriodicRate table. The
 * entity holds an optional period and an optional rate category and links to a single owning
 * DiagnosticReadDataByPeriodicIDClass. Static loaders run a query, turn each row into an instance
 * held in the persistent entity cache, and can then pull in the owner link. Instance methods load,
 * insert, update or delete the row inside a transaction on the DatabaseAccessor. Every setter
 * writes through by calling dbSave, which does nothing until the entity has a database and an id.
 * The owner link is loaded lazily for all instances of the type in one joined query, and clearing
 * that link deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRateCategoryEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * An instance is persistent once it has a TresosDB and a row id (m_dbId >= 0). Before that, its
 * setters change fields only, because dbSave returns early.
 */
public class DiagnosticPeriodicRate extends AbstractARObject implements IPersistentEntity, IDiagnosticPeriodicRate, IConstants, IModelElementNames {
	/**
	 * Bit 1 records whether m_period holds a set value, because a double cannot be null; the
	 * category uses null instead. Example: setPeriod turns the mask from 0 to 1, and
	 * setPeriodInvalid clears it back to 0 while m_period keeps its old number.
	 */
	private long m_validMask = 0;
	
	protected double m_period;
	
	protected DiagnosticPeriodicRateCategoryEnum m_periodicRateCategory;
	
	/**
	 * Builds a detached entity with no database; newInstance uses this form.
	 */
	public DiagnosticPeriodicRate() {
		
	}
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticPeriodicRate.class;
	}
	public Class<?> dbGetType() {
		return lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate.class;
	}
	/**
	 * Loads an existing row by id during construction; dbLoad throws if the id is negative or
	 * tresosDB is null. The row loader uses this form when no attribute list is supplied, so each
	 * such entity issues its own query.
	 */
	@Deprecated
	public DiagnosticPeriodicRate(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Fills the fields from the current row of a result set the caller has already positioned, so
	 * no extra query is issued. attributes gives the column order that follows the ID column.
	 */
	@Deprecated
	public DiagnosticPeriodicRate(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	
	/**
	 * Returns at once when the same database instance is already held, so
	 * nonRecursiveSetDiagnosticReadDataByPeriodicIDClass can call this freely.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		
	}
	
	
	/**
	 * Loads every row of the table. The id-select statement is created once and kept by name in
	 * the accessor, so later calls reuse it.
	 */
	public static LinkedHashSet<IDiagnosticPeriodicRate> dbClassLoadDiagnosticPeriodicRate(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticPeriodicRate_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticPeriodicRate_selectIds", accessor.createSelectIds("DIA2_DiagnosticPeriodicRate", "ID", null, null));
		}
		return dbClassLoadDiagnosticPeriodicRate(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by id and returns null when no row matches or the id cannot be bound.
	 * Errors are queued on tresosDB rather than thrown. This overload builds a new prepared
	 * statement under the same name on every call.
	 */
	public static IDiagnosticPeriodicRate dbClassLoadDiagnosticPeriodicRate(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticPeriodicRate_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticPeriodicRate", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
				
		LinkedHashSet<IDiagnosticPeriodicRate> loadedClasses = dbClassLoadDiagnosticPeriodicRate(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument form, but without collecting referring ids.
	 */
	public static LinkedHashSet<IDiagnosticPeriodicRate> dbClassLoadDiagnosticPeriodicRate(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticPeriodicRate(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Core loader shared by the other overloads. It runs the statement while holding the accessor
	 * lock, turns each row into an entity, and returns the entities in row order without
	 * duplicates. When referingIds is given, each entity is paired with the value of the query's
	 * last column. SQL and query failures are queued, and whatever was collected so far is
	 * returned.
	 */
	public static LinkedHashSet<IDiagnosticPeriodicRate> dbClassLoadDiagnosticPeriodicRate(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticPeriodicRate>> referingIds) {
		LinkedHashSet<IDiagnosticPeriodicRate> classes = new LinkedHashSet<IDiagnosticPeriodicRate>();

		ResultSet result;
		IDiagnosticPeriodicRate o;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				//The id of the refering object is the last column returned
				int columns = -1;
				// The column count is read only when pairs are wanted. For example, a four-column
				// result takes the referring id from column 4.
				if(referingIds != null){
					columns = result.getMetaData().getColumnCount();
				}
				while (result.next()) {
					o = dbClassLoadCreateClassDiagnosticPeriodicRate(tresosDB, result, attributes);
					// A row that fails to convert is skipped; its failure has already been queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null){
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the lock block has ended and the result is
			// closed, and each runs its own queries.
			if (recurse) {
				for (Iterator<IDiagnosticPeriodicRate> iter = classes.iterator(); iter.hasNext(); ) {
					o = iter.next();
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 is always the row id. A cached instance for that id is returned unchanged, which
	 * keeps one object per row. Otherwise a new instance is built, reading its attributes by a
	 * fresh query when attributes is null or from this row when it is not, and the new instance is
	 * added to the cache.
	 */
	private static IDiagnosticPeriodicRate dbClassLoadCreateClassDiagnosticPeriodicRate(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			IDiagnosticPeriodicRate o;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			o = (IDiagnosticPeriodicRate) accessor.getPersistentEntityCache().getEntity(lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate(tresosDB, id);
				} else {
					o = new lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	
	/**
	 * Runs its own single-row query, because both arguments are null.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Reads the two attributes into the fields. If result or attributes is missing, it runs its
	 * own query, moves to the first row, and returns false when that row is absent. A result
	 * supplied by the caller must already be on the wanted row.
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
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticPeriodicRate_selectClassSingleAttributes");
				String[] attrs = new String[] {"period", "periodicRateCategory"};
				
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticPeriodicRate_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticPeriodicRate", "ID", null, attrs));
					}
					
					// attributes is replaced by this statement's own column list, so the index
					// arithmetic below matches the select.
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					if (!result.next()) {
						return false;
					}
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
		
			try {
				// m_dbLoop makes the dbSave calls inside the setters return at once, so loading
				// does not write the values straight back. The finally block clears the flag even
				// on error.
				m_dbLoop = true;
				
				int idx;
				// Column 1 holds the ID, so attribute index i sits in column i + 2. With the list
				// {period, periodicRateCategory}, period is column 2 and the category is column 3.
				idx = attributes.indexOf("period") + 2;
				// When the column's metadata type is NULL, the attribute is marked invalid and no
				// value is read.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setPeriod(result.getDouble(idx));
				} else {
					setPeriodInvalid();
				}
				
				idx = attributes.indexOf("periodicRateCategory") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf needs the exact enum constant name and throws
					// IllegalArgumentException for any other text; dbSave stores
					// getPeriodicRateCategory().toString().
					setPeriodicRateCategory(DiagnosticPeriodicRateCategoryEnum.valueOf(result.getString(idx)));
				} else {
					setPeriodicRateCategoryInvalid();
				}
				
				//Close the result only if we created it.
				if(ownQuery){
					result.close();
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false; 
			} finally {
				m_dbLoop = false;
			}
		
			m_customAttributes = null;
			
			return true;
		}
	}
	
	/**
	 * Loading referenced data means loading the owner link, which happens for all instances of
	 * this type together.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadDiagnosticReadDataByPeriodicIDClass(false);
		
	}
	
	
	/**
	 * Does nothing for an entity that has not been stored yet. Otherwise it rewrites the row in
	 * the entity's own database; every setter calls this.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * Writes this entity to tresosDB, where null means its current database. With refs equal to
	 * DB_SAVE_ASSOCIATIONS, only the owner link of an already stored entity is saved. Any other
	 * value that shares a bit with DB_SAVE_BOTH inserts or updates the row, and an insert also
	 * saves the link when refs has the association bit. Failures are queued, and a transaction
	 * this method opened is rolled back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is set while dbLoad fills the fields, so saves triggered by setters during
		// loading are ignored.
		if (m_dbLoop) {
			return;
		}
		// A stored entity belongs to one database; a request to save it into a different one is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity already stored is saved into a given database again only for a reference-only
		// save (refs == DB_SAVE_ASSOCIATIONS).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument means the current database. A database passed in is adopted for later
		// saves and loads.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The owner must already be in the same database, so the row never points at a parent
		// stored elsewhere.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joining a caller's open transaction lets a larger save commit or roll back as one unit.
		// Only a transaction started here is committed here.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveDiagnosticReadDataByPeriodicIDClass(DB_SAVE_ASSOCIATIONS);
				
				
			} else {
				if (m_dbId < 0) {
					// insert
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticPeriodicRate_insertSingleAttributes");
					
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("DiagnosticPeriodicRate_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticPeriodicRate", null, new String[] {"period", "periodicRateCategory"}));
						}
						
						if (isPeriodValid()) {
							insertSingleAttributes.setDouble(1, getPeriod());
						} else {
							insertSingleAttributes.setNull(1, Types.DOUBLE);
						}
						
						if (isPeriodicRateCategoryValid()) {
							insertSingleAttributes.setString(2, getPeriodicRateCategory().toString());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						
						// Exactly one inserted row is expected. Any other count returns before an
						// id is taken, and the finally block then rolls back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// The generated key of the insert becomes the entity id and makes the
						// entity persistent. The custom attributes and the cache entry need this
						// id, so they come after it.
						m_dbId = accessor.queryId();
						
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					 
					// custom attributes
					dbSaveCustomAttributes();
					
					// Registering the entity in the cache makes the loaders return this same
					// object for its row.
					accessor.getPersistentEntityCache().addEntity(this);
					
					// referenced object
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						
						dbSaveDiagnosticReadDataByPeriodicIDClass(DB_SAVE_ASSOCIATIONS);
						
					}
				} else {
					// update
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticPeriodicRate_updateSingleAttributes");
					
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("DiagnosticPeriodicRate_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticPeriodicRate", "ID", null, new String[] {"period", "periodicRateCategory"}));
						}
						
						if (isPeriodValid()) {
							updateSingleAttributes.setDouble(1, getPeriod());
						} else {
							updateSingleAttributes.setNull(1, Types.DOUBLE);
						}
						
						if (isPeriodicRateCategoryValid()) {
							updateSingleAttributes.setString(2, getPeriodicRateCategory().toString());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						
						// The third parameter is the WHERE ID value; it follows the two attribute
						// columns in the order of the column array.
						updateSingleAttributes.setLong(3, m_dbId);
						
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticPeriodicRate"));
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
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Runs on every exit. If this method opened the transaction and it is still open, the
			// commit was skipped by an early return or an exception, so the work is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	
	/**
	 * Detaches the entity from its owner, deletes its custom attributes and its row, then removes
	 * it from the cache and clears its database and id. Calling it on a non-persistent entity does
	 * nothing.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		
		// Clearing the owner runs through nonRecursiveSetDiagnosticReadDataByPeriodicIDClass and
		// dbUnsetDiagnosticReadDataByPeriodicIDClass, which call dbDelete again. That inner call
		// sees the link already cleared, removes the row and resets m_tresosDB, so the check below
		// ends this outer call.
		unsetAllDiagnosticReadDataByPeriodicIDClass();
		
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
		
			// remove single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticPeriodicRate_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticPeriodicRate_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticPeriodicRate", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				accessor.executeUpdate(removeSingleAttributes);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Once m_tresosDB is null, later setter calls reach dbSave but return without touching the
		// database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	/**
	 * Owner link, loaded lazily; null means there is no owner or it has not been loaded. The bulk
	 * loader assigns this field directly on other instances, bypassing the setters.
	 */
	private IDiagnosticReadDataByPeriodicIDClass m_diagnosticReadDataByPeriodicIDClass = null;
	
	/**
	 * Marks the value valid and, for a stored entity, writes the row at once.
	 */
	@Override
	public synchronized void setPeriod(double period) throws TresosDBException{
		m_period = period;
		m_validMask |= 1;
		dbSave();
	}
	
	@Override
	public synchronized double getPeriod(){
		return m_period;
	}
	
	/**
	 * Throws when the period is unset, because getPeriod alone would return whatever m_period last
	 * held, which is 0.0 for a new object.
	 */
	@Override
	public synchronized double getValidPeriod() throws TresosDBException {
		if (!isPeriodValid()) {
			throw newInvalidQueryException("Period");
		}
		return getPeriod();
	}
	
	@Override
	public synchronized boolean isPeriodValid(){
		return (m_validMask & 1) == 1;
	}
	
	@Override
	public synchronized boolean isPeriodOptional(){
		return true;
	}
	
	/**
	 * m_period keeps its number, but the save writes NULL because the validity bit is now off.
	 */
	@Override
	public synchronized void setPeriodInvalid() throws TresosDBException {
		m_validMask &= ~1;
		dbSave();
	}
	@Override
	public synchronized void setPeriodicRateCategory(DiagnosticPeriodicRateCategoryEnum periodicRateCategory) throws TresosDBException{
		m_periodicRateCategory = periodicRateCategory;
		dbSave();
	}
	
	@Override
	public synchronized DiagnosticPeriodicRateCategoryEnum getPeriodicRateCategory(){
		return m_periodicRateCategory;
	}
	
	@Override
	public synchronized DiagnosticPeriodicRateCategoryEnum getValidPeriodicRateCategory() throws TresosDBException {
		if (!isPeriodicRateCategoryValid()) {
			throw newInvalidQueryException("PeriodicRateCategory");
		}
		return getPeriodicRateCategory();
	}
	
	@Override
	public synchronized boolean isPeriodicRateCategoryValid(){
		return m_periodicRateCategory != null;
	}
	
	@Override
	public synchronized boolean isPeriodicRateCategoryOptional(){
		return true;
	}
	
	@Override
	public synchronized void setPeriodicRateCategoryInvalid() throws TresosDBException {
		m_periodicRateCategory = null;
		dbSave();
	}
	protected void setDiagnosticReadDataByPeriodicIDClass_(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) {
		setDiagnosticReadDataByPeriodicIDClass(diagnosticReadDataByPeriodicIDClass);
	}
	
	/**
	 * Casts to the concrete class, so a link held as another implementation of the interface makes
	 * this throw ClassCastException.
	 */
	protected DiagnosticReadDataByPeriodicIDClass getDiagnosticReadDataByPeriodicIDClass_() {
		dbLoadDiagnosticReadDataByPeriodicIDClass(false);
		return (DiagnosticReadDataByPeriodicIDClass)m_diagnosticReadDataByPeriodicIDClass;
	}
	
	/**
	 * Loads the current link first so the equality test sees the persisted state, then validates,
	 * then updates both sides. Setting the same owner again does nothing.
	 */
	@Override
	public void setDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) throws TresosDBException {
		dbLoadDiagnosticReadDataByPeriodicIDClass(false);
		if (m_diagnosticReadDataByPeriodicIDClass == diagnosticReadDataByPeriodicIDClass) {
			return;
		}
		
		checkSetDiagnosticReadDataByPeriodicIDClass(diagnosticReadDataByPeriodicIDClass);
		
		nonRecursiveSetDiagnosticReadDataByPeriodicIDClass(diagnosticReadDataByPeriodicIDClass);
		
		
	}
	
	/**
	 * Moves this entity from the old owner's rate list to the new owner's list. The owner side is
	 * changed through nonRecursiveAddPeriodicRate and nonRecursiveRemovePeriodicRate so it does
	 * not call back into this setter.
	 */
	public void nonRecursiveSetDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) throws TresosDBException {
		dbLoadDiagnosticReadDataByPeriodicIDClass(false);
		if (m_diagnosticReadDataByPeriodicIDClass == diagnosticReadDataByPeriodicIDClass) {
			return;
		}
		
		IDiagnosticReadDataByPeriodicIDClass old = m_diagnosticReadDataByPeriodicIDClass;
		if (old instanceof DiagnosticReadDataByPeriodicIDClass) {
			((DiagnosticReadDataByPeriodicIDClass)old).nonRecursiveRemovePeriodicRate(this);
		}
		// Detaching from the owner removes the entity: dbUnsetDiagnosticReadDataByPeriodicIDClass
		// calls dbDelete, and dbSetTresosDB(null) then leaves the entity in memory only.
		if (diagnosticReadDataByPeriodicIDClass == null) {
			m_diagnosticReadDataByPeriodicIDClass = null;
			dbUnsetDiagnosticReadDataByPeriodicIDClass(old);
			dbSetTresosDB(null);
		}
		
		m_diagnosticReadDataByPeriodicIDClass = diagnosticReadDataByPeriodicIDClass;
		if (m_diagnosticReadDataByPeriodicIDClass != null) {
			if (m_diagnosticReadDataByPeriodicIDClass instanceof DiagnosticReadDataByPeriodicIDClass) {
				((DiagnosticReadDataByPeriodicIDClass)m_diagnosticReadDataByPeriodicIDClass).nonRecursiveAddPeriodicRate(this);
			}
			
			// The entity takes the owner's database, which is null for an owner that has not been
			// stored.
			dbSetTresosDB(m_diagnosticReadDataByPeriodicIDClass.dbGetTresosDB());
			dbSetDiagnosticReadDataByPeriodicIDClass(m_diagnosticReadDataByPeriodicIDClass);
			
			
			
		}
		
		
		
	}
	
	/**
	 * Null is always accepted because it means detach. A persistent entity without an owner counts
	 * as a root and cannot be given one. Otherwise both sides must share a database when both have
	 * one.
	 */
	private void checkSetDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) throws TresosDBException {
		if (diagnosticReadDataByPeriodicIDClass == null) {
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && diagnosticReadDataByPeriodicIDClass.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != diagnosticReadDataByPeriodicIDClass.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
	protected void unsetAllDiagnosticReadDataByPeriodicIDClass() throws TresosDBException {
		setDiagnosticReadDataByPeriodicIDClass(null);
	}
	@Override
	public IDiagnosticReadDataByPeriodicIDClass getDiagnosticReadDataByPeriodicIDClass() throws TresosDBException{
		dbLoadDiagnosticReadDataByPeriodicIDClass(false);
		return m_diagnosticReadDataByPeriodicIDClass;
	}
	
	@Override
	public IDiagnosticReadDataByPeriodicIDClass getValidDiagnosticReadDataByPeriodicIDClass() throws TresosDBException {
		if (!isDiagnosticReadDataByPeriodicIDClassValid()) {
			throw newInvalidQueryException("DiagnosticReadDataByPeriodicIDClass");
		}
		return getDiagnosticReadDataByPeriodicIDClass();
	}
	
	/**
	 * Goes through the getter, so it can trigger the lazy owner load rather than just reading the
	 * field.
	 */
	@Override
	public boolean isDiagnosticReadDataByPeriodicIDClassValid() throws TresosDBException {
		return getDiagnosticReadDataByPeriodicIDClass() != null;
	}
	
	@Override
	public boolean isDiagnosticReadDataByPeriodicIDClassOptional(){
		return true;
	}
	
	private void dbSetDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) throws TresosDBException {
		dbSetDiagnosticReadDataByPeriodicIDClass(diagnosticReadDataByPeriodicIDClass, DB_SAVE_BOTH);
	}
	
	private void dbSetDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, int ref) throws TresosDBException {
		
	}
	
	private void dbUnsetDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass) throws TresosDBException {
		dbDelete();
		
	}
	/**
	 * Loads the owner links of every DiagnosticPeriodicRate in one join, then marks the type as
	 * loaded in the cache so later calls without recurse return at once. A non-persistent entity
	 * skips the load and keeps its in-memory link.
	 */
	protected void dbLoadDiagnosticReadDataByPeriodicIDClass(boolean recurse) {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// The loaded flag is kept per type under key 0 rather than per instance, so one load
			// serves every instance.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}
			
			// These columns are read for each owner so the owner objects can be built from the
			// joined row without another query.
			List<String> dbLoadAttributesDiagnosticReadDataByPeriodicIDClass = Arrays.asList(new String[] {"accessPermissionValidity","category","uuid","shortName","maxPeriodicDidToRead","schedulerMaxNumber"});
			PreparedStatement query = accessor.getPreparedStatement("DiagnosticPeriodicRate_dbLoadDiagnosticReadDataByPeriodicIDClass");
			
			try {
				if (query == null) {
					// Joins the owner table to this table through the
					// DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID column. The
					// owner loader pairs each owner with the last returned column, the id of the
					// rate that refers to it.
					query = accessor.createPreparedStatement("DiagnosticPeriodicRate_dbLoadDiagnosticReadDataByPeriodicIDClass", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticPeriodicRate", "ID", "DiagnosticPeriodicRate_DiagnosticReadDataByPeriodicIDClass_ID", dbLoadAttributesDiagnosticReadDataByPeriodicIDClass.toArray(new String[dbLoadAttributesDiagnosticReadDataByPeriodicIDClass.size()])));
				}
				List<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>> referencedIds = new ArrayList<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>>();
				DiagnosticReadDataByPeriodicIDClass.dbClassLoadDiagnosticReadDataByPeriodicIDClass(m_tresosDB, query, dbLoadAttributesDiagnosticReadDataByPeriodicIDClass, recurse, referencedIds);
				
				// The field is reset first so this entity ends up with no owner when no joined row
				// refers to it.
				m_diagnosticReadDataByPeriodicIDClass = null;
				boolean periodicRateClassLoaded = false;
				long id;
				IDiagnosticPeriodicRate other;
				for (Iterator<Pair<Long, IDiagnosticReadDataByPeriodicIDClass>> iter = referencedIds.iterator(); iter.hasNext();) {
					Pair<Long, IDiagnosticReadDataByPeriodicIDClass> referencedId = iter.next();
					id = referencedId.getFirst();
					other = (IDiagnosticPeriodicRate)cache.getEntity(dbGetType(), id);
					// A rate id missing from the cache triggers one load of the whole table, at
					// most once per call. With three uncached pairs, only the first triggers the
					// bulk load; the other two are then found in the cache.
					if(other == null && !periodicRateClassLoaded){
						DiagnosticPeriodicRate.dbClassLoadDiagnosticPeriodicRate(m_tresosDB, false);
						periodicRateClassLoaded = true;
						other = (IDiagnosticPeriodicRate)cache.getEntity(dbGetType(), id);
					}
					// The field is set directly, so nothing is saved and the owners' rate lists
					// are not touched.
					if (other instanceof DiagnosticPeriodicRate) {
						((DiagnosticPeriodicRate)other).m_diagnosticReadDataByPeriodicIDClass = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Skips entities that are not persistent or have no owner; otherwise it passes the link and
	 * the save mode to the link writer.
	 */
	protected void dbSaveDiagnosticReadDataByPeriodicIDClass(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_diagnosticReadDataByPeriodicIDClass == null) {
			return;
		}
		dbSetDiagnosticReadDataByPeriodicIDClass(m_diagnosticReadDataByPeriodicIDClass, ref);
		
	}
	
	
	/**
	 * Lists the types accepted as a parent, although modelGetParent resolves only the periodic-ID
	 * owner.
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes(){
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDiagnosticReadDataByPeriodicIDClass.class);
	}
	
	/**
	 * The parent is the owner link, so this can trigger the lazy owner load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		
		parent = (IClassEntity)getDiagnosticReadDataByPeriodicIDClass();
		if (parent != null) {
			return parent;
		}
		
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticPeriodicRate();
	}
	
	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}
	
	public boolean modelAcceptsChilds() {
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
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * This entity has no children or references; in this method and the ones below, every name
	 * falls to the default branch and throws.
	 */
	@Override
	public void modelAddChild(final String name, final IClassEntity child) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	/**
	 * Built once on first use and shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {"period", "periodicRateCategory"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns an empty list for an unset attribute and a one-element list for a set one; an
	 * unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "period":
				if (isPeriodValid()) {
					results.add(getPeriod());
				}
				break;
			case "periodicRateCategory":
				if (isPeriodicRateCategoryValid()) {
					results.add(getPeriodicRateCategory());
				}
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	
	/**
	 * Values come in the order period, then category, with unset ones left out, so a one-element
	 * list does not show which attribute it holds.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		
		
		if (isPeriodValid()) {
			results.add(getPeriod());
		}
		if (isPeriodicRateCategoryValid()) {
			results.add(getPeriodicRateCategory());
		}
		
		
		
		return results;
	}
	
	
	/**
	 * For period, value must be a Double: the cast unboxes it, so null throws NullPointerException
	 * and another boxed type throws ClassCastException. For the category, value must be the enum
	 * type. Each branch saves at once through its setter.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		switch(name) {
			case "period":
				setPeriod((double)value);
				break;
			case "periodicRateCategory":
				setPeriodicRateCategory((DiagnosticPeriodicRateCategoryEnum)value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	/**
	 * value is ignored; removing an attribute only marks it unset and saves.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		switch(name) {
			case "period":
				setPeriodInvalid();
				break;
			case "periodicRateCategory":
				setPeriodicRateCategoryInvalid();
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {
			case "period":
				return true;
			case "periodicRateCategory":
				return true;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {
			case "period":
				return double.class;
			case "periodicRateCategory":
				return DiagnosticPeriodicRateCategoryEnum.class;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Only an AbstractVerifier can check this type. A null or other verifier is reported on
	 * status, when status is given, and no verification takes place.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyDiagnosticPeriodicRate(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate"));
			}
		}
	}
	
	
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * DiagnosticPeriodicRate.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticPeriodicRate");
	}
	
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticPeriodicRate", attributeName);
	}
	
	
}
