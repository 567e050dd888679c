/*
 * Stores and exposes a diagnostic environment data condition: a formula part that holds a compare
 * type enum, one owned value specification as its only child, and a reference to a diagnostic data
 * element. Rows live in DIA2_DiagnosticEnvConditionFormulaPart and are told apart by a type
 * discriminator column. The owned value points back to its owner through a column in
 * CMN2_ValueSpecification, while the data element link is a column on this class's own row. Static
 * loaders build instances by reflection through a shared entity cache, dbLoad fills the compare
 * type, and the association loaders fill the value and the data element of every cached instance
 * with one query each. dbSave writes inside a transaction that it opens only when none is running,
 * dbDelete unlinks the associations before removing the row, and the model* methods give a
 * name-based view of the same child, reference and attribute.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticCompareTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.DiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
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
 * Implementation class of IDiagnosticEnvDataCondition.
 */
public class DiagnosticEnvDataCondition 
	extends    AbstractDiagnosticEnvCompareCondition
	implements IPersistentEntity, IDiagnosticEnvDataCondition, IConstants, IModelElementNames  {
	
	/**
	* Default constructor for DiagnosticEnvDataCondition
	*/
	public DiagnosticEnvDataCondition() {
		// Nothing to do
	}
	
	/**
	 * For internal use only!
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface, not this implementation class, as the entity's type.
		return IDiagnosticEnvDataCondition.class;
	}

	
	//
	// DATABASE SIGNATURE
	//
		
	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticEnvDataCondition.class);
	
	
	//
	// DATABASE FUNCTIONS
	//
	
	@Deprecated
	public DiagnosticEnvDataCondition(TresosDB tresosDB, long id) {
		// The reflective loader uses this constructor when it has no attribute list. It binds the
		// database and id, then dbLoad runs its own single-row query to fill the compare type.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	@Deprecated
	public DiagnosticEnvDataCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// The reflective loader uses this constructor when the caller already holds a result row
		// positioned on this entity. dbLoad reads the compare type from that row instead of
		// querying again, and leaves the result set open for the caller's row loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged keeps the propagation below from running again.
		// The owned compare value follows this entity into the new database, but the referenced
		// data element is not touched because this entity does not own it.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		
		if (m_compareValue != null) ((AbstractARObject)m_compareValue).dbSetTresosDB(tresosDB);
	}
		
	/**
	 * Loads all instances of DiagnosticEnvDataCondition from a database.
	 *
	 * @param tresosDB The database to load the objects from.
	 * @param recurse Specify if you want to fully load all referenced elements as well.
	 * @return The loaded objects.
	 */
	public static LinkedHashSet<IDiagnosticEnvDataCondition> dbClassLoadDiagnosticEnvDataCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are cached by name in the accessor, so the select is built on the
		// first call only and reused after that.
		PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_selectIds");
		
		// Query ids of all persistent instances
		if(stmnt == null) {
			// Selects IDs from the formula part table by its type column with no extra attributes.
			// The loader below therefore gets a null attribute list, and each new object fetches
			// its compare type through its own query.
			stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_selectIds",
					accessor.createSelectIds( "DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
		}
		
		return dbClassLoadDiagnosticEnvDataCondition(tresosDB, stmnt, null, recurse);
	}
			
	/**
	 * Loads the top-level class DiagnosticEnvDataCondition with all its children from a database.
	 *
	 * @param tresosDB The database to load the objects from.
	 * @param id The id of the entity to load.
	 * @param recurse Specify if you want to fully load all referenced elements as well.
	 * @return The root-level object.
	 */
	public static IDiagnosticEnvDataCondition dbClassLoadDiagnosticEnvDataCondition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-instances loader, this statement is created fresh on every call and is
		// not first looked up by name.
		PreparedStatement stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_selectClassById",
				accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", null));
		
		try {
			// The only parameter is the row ID. A failure here is queued as a select error and
			// null is returned instead of an exception being thrown.
			stmnt.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDiagnosticEnvDataCondition> result = dbClassLoadDiagnosticEnvDataCondition(tresosDB, stmnt, null, recurse);
		// Only the first loaded entity is returned. An empty set, whether the row is missing or
		// its type does not map to this interface, yields null.
		return result != null && result.size() > 0 ? result.iterator().next() : null;
	}
	
	/**
	 * Loads instances of DiagnosticEnvDataCondition with all its children from a database.
	 *
	 * @param tresosDB The database to load the objects from.
	 * @param statement The prepared statement specifing the set of instances to load.
	 * @param attributes The attributes which shall also be loaded into the new objects.
	 * @param recurse Specify if you want to fully load all referenced elements as well.
	 */
public static LinkedHashSet<IDiagnosticEnvDataCondition> dbClassLoadDiagnosticEnvDataCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
	// Delegates with no referring-id list, so no owner column is read from the rows.
	return dbClassLoadDiagnosticEnvDataCondition(tresosDB, statement, attributes, recurse, null);
	}

public static LinkedHashSet<IDiagnosticEnvDataCondition> dbClassLoadDiagnosticEnvDataCondition(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean dbLoadReferenced, List<Pair<Long, IDiagnosticEnvDataCondition>> referingIds) {
		// Errors are queued on the database and the set built so far is returned, never null. The
		// LinkedHashSet keeps row order and holds each cached object only once.
		LinkedHashSet<IDiagnosticEnvDataCondition> result = new LinkedHashSet<>();
		ResultSet rs = null;
		
	try {
				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
					
				// Holding the accessor lock for the whole scan keeps other code that locks the
				// same accessor, such as the association loaders below, from running statements
				// while this result set is open.
				synchronized (accessor) {
					
					try {
					rs = accessor.executeQuery(statement); }
					catch (TresosDBException e) {
						tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
						return result;
					}
					if(rs == null) return result; // error occured
					
					// Determine columns for ids
					int columnId = -1;
					// Owner IDs are read from the last column of each row when a caller asks for
					// them. With a column count of 5, for example, columnId becomes 5.
					if(referingIds != null) {
					ResultSetMetaData md = rs.getMetaData();
					int columns = md.getColumnCount();

						columnId = columns;
					}
				
					
					while(rs.next()) {
						// A row whose discriminator maps to no class implementing the interface
						// comes back null and is skipped, so only matching rows reach the set.
						IDiagnosticEnvDataCondition obj = dbClassLoadCreateClassDiagnosticEnvDataCondition(tresosDB, rs, attributes);
						if(obj == null) continue;
						
						result.add(obj);

						if(referingIds != null) {
							// Pairs the owner ID from the last column with the loaded object, so
							// the caller can attach each object to the owner named in that row.
							referingIds.add(new Pair<Long, IDiagnosticEnvDataCondition>(new Long(rs.getLong(columnId)), obj));
						}
					}
					rs.close();
				}
				
				// Referenced entities are loaded after the lock block ends, one object at a time,
				// each through its own dbLoadReferenced.
				if (dbLoadReferenced) {
					for (IDiagnosticEnvDataCondition obj : result) {
						((IPersistentEntity)obj).dbLoadReferenced();
					}
				}
				
			} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return result;
	}
	
	private static IDiagnosticEnvDataCondition dbClassLoadCreateClassDiagnosticEnvDataCondition(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

		try {
			// Column 1 holds the row ID and column 2 holds the type discriminator, which matches
			// the select statements built above.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Create object
			String discriminator = result.getString(2);
			Class<?> cls = tresosDB.getFactory().getClass(discriminator); // Possibly load subclass (depending on type discriminator column)
			// A discriminator for an unrelated class returns null instead of failing, and the
			// caller treats that row as one to skip.
			if(cls == null || !IDiagnosticEnvDataCondition.class.isAssignableFrom(cls)) return null;
			
			IDiagnosticEnvDataCondition obj = null;
			
			// The cache is keyed by the base formula part class. An entity of any subclass already
			// loaded under the same ID is returned as it is, and no second object is created for
			// that row.
			obj = (IDiagnosticEnvDataCondition)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticEnvConditionFormulaPart.class, id);
			
			if(obj == null) {
				try {
	            	// With no attribute list, the two-argument constructor runs dbLoad with its
	            	// own query. With a list, the four-argument constructor reads the compare type
	            	// from the current row. Any class named by the discriminator needs both
	            	// constructors, or getConstructor fails.
	            	if(attributes == null) {
						Constructor<?> constructor = cls.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						obj = (IDiagnosticEnvDataCondition)constructor.newInstance(new Object[] { tresosDB, id });
					} else {
						Constructor<?> constructor = cls.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						obj = (IDiagnosticEnvDataCondition)constructor.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					
					// Registering the object right after construction makes every later lookup for
					// the same ID return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)obj);
				} catch (Exception e) {
					// Reflection failures surface as IllegalStateException rather than as a queued
					// error. These include a missing constructor and an exception thrown by dbLoad
					// inside the constructor.
					throw new IllegalStateException("Cannot access class "+cls.getName()+": "+e.getMessage(), e);
				}
			}
			
			return obj;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
			return null;
		}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		// A null result and a null attribute list make dbLoad run its own query.
		return dbLoad(null, null);
	}

public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	// Both the ID and the database binding must be set. An entity that was never saved has a
	// negative ID and is rejected here.
	if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			
			boolean localQuery = false;
			// If either the row or the attribute list is missing, both are replaced: the method
			// queries its own row with only compareType selected.
			if(result == null || attributes == null) {
				localQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_selectClassSingleAttributes");
				String[] tempAttributes = new String[] { "compareType" };
	
	try {
					if(stmnt == null) {
							stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_selectClassSingleAttributes",
							accessor.createSelectRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvConditionFormulaPart_Type", tempAttributes));
					}
					
					// Setting attributes to this list makes the index lookup below find
					// compareType at position 0.
					attributes = Arrays.asList(tempAttributes);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves the cursor onto the single row. If there is no row, false is
					// returned without a queued error.
					if(result == null || !result.next()) return false;

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
		}
	}
	
	// check type discrimator column
	try {
		String discriminator = result.getString(2);
			// Column 2 must carry exactly this class's discriminator. A row of any other type, a
			// subclass included, is reported as INVALID_TYPE and nothing is loaded.
			if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
		}
		
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		return false;
	}
	
	
	try {
	// dbSave returns at once while m_dbLoop is true, so a save started while the loaded value is
	// being set does not write it back. The finally block clears the flag on every exit.
	m_dbLoop = true;
	// Compare Type
		{
			int index = attributes.indexOf("compareType");
			// Turns the zero-based list position into a JDBC column number. compareType at
			// position 0 becomes column 3, after the ID in column 1 and the discriminator in
			// column 2.
			++index; ++index; ++index; // skip first 2 columns

				// A column whose reported type is NULL leaves the compare type invalid. Otherwise
				// the stored string must name an enum constant, because valueOf throws
				// IllegalArgumentException for any other text.
				if(result.getMetaData().getColumnType(index) != java.sql.Types.NULL) {
			setCompareType(DiagnosticCompareTypeEnum.valueOf(result.getString(index)));
		} else {
			setCompareTypeInvalid();
		}
	}
		// Only a result set that this method opened is closed. A caller's result set stays open
		// for its row loop.
		if(localQuery) {
		result.close();
	}
	} catch (SQLException e) {
		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
			} finally {
				m_dbLoop = false;
	}
	// reset recently loaded custom attributes
	m_customAttributes = null;
	return true;
	}
		}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the parent formula, the owned compare value and the data element reference. For
		// the two loaders in this class, false means the query runs only if the cache has not yet
		// marked that association as loaded for this type.
		dbLoadDiagnosticEnvConditionFormula(false);
					
		dbLoadCompareValue(false);
					
		dbLoadDataElement(false);
					}
		
	@Override
	public void dbSave() throws TresosDBException {
		// An entity that was never saved or has been detached is skipped. Saving it needs the
		// overload that takes a database.
		if ((m_tresosDB == null) || (m_dbId < 0)) return;
		
		// A null database makes the full save use the database already bound.
		dbSave(null, DB_SAVE_BOTH);
	}
					
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
					}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns while dbLoad is running, so values set during loading are not written back.
		if(m_dbLoop) return;
		
		// A persistent entity cannot be saved into a different database. dbDelete resets the
		// binding and the ID, and after that this check no longer applies.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
					}
		
		// refs must share at least one bit with DB_SAVE_BOTH. A value of zero is rejected.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}
	
		// When a database is passed and the entity is already persistent, nothing is done unless
		// refs asks for associations only. Updates of an existing row come through dbSave(), which
		// passes a null database.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
	}
	
		// Ensure model consistency
		IEntity parent = (IEntity)modelGetParent();
		// The parent must already belong to the same database, so a child cannot be saved before
		// its parent. An entity with no parent passes this check.
		if(parent != null && parent.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// If a transaction is already open, this save joins it and leaves commit and rollback to
		// whoever opened it.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if(!hasTransaction) accessor.beginTransaction();

			// Associations-only mode needs an existing row, because the association writes use
			// this entity's ID.
			if ((refs == DB_SAVE_ASSOCIATIONS  /* Only backward referenced entities need to be saved */)) {
				if ((this.m_dbId < 0)) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
							
				dbSaveCompareValue(DB_SAVE_ASSOCIATIONS);
						
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						} else {
				// A negative ID means there is no row yet, so one is inserted. Otherwise the
				// existing row is updated.
				if(m_dbId < 0) {
											// INSERT an entity of this class
																PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_insertSingleAttributes");

						String[] insertAttributes = new String[] { "compareType" };
						try {
							if(stmnt == null) {
							stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_insertSingleAttributes",
												accessor.createInsertRow("DIA2_DiagnosticEnvConditionFormulaPart", "DiagnosticEnvConditionFormulaPart_Type", insertAttributes));
						}

							// Type Discriminator
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

						// Parameter 1 is the discriminator, so attribute parameters start at 2. An
						// unset compare type is written as SQL NULL.
						int index = 2;
							
						// CompareType
						if(isCompareTypeValid()) {
								stmnt.setString(index++, getCompareType().toString());
						} else {
								stmnt.setNull(index++, Types.VARCHAR);
							}
							
						// Exactly one inserted row is required. On any other count, or on a caught
						// exception, the method returns before the commit, so the finally block
						// rolls back a transaction that this call started.
						if(accessor.executeUpdate(stmnt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
						// The ID the accessor reports for the insert becomes this entity's ID, and
						// the association writes below rely on it.
						m_dbId = accessor.queryId();
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
										
						dbSaveCustomAttributes();
											
						// The entity is added to the cache only after its ID is known, because
						// cache lookups go by ID.
						accessor.getPersistentEntityCache().addEntity(this);
												
						// The owned compare value is saved as an entity right after this row
						// exists, so its row can carry this entity's ID as owner. Associations
						// follow only when refs asks for them.
						dbSaveCompareValue(DB_SAVE_ENTITY);
											
						if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveDiagnosticEnvConditionFormula(DB_SAVE_ASSOCIATIONS);
								
						dbSaveCompareValue(DB_SAVE_ASSOCIATIONS);
											
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
												}
												
				} else {
					// UPDATE a single row of this class in the database
					PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_updateSingleAttributes");

						String[] updateAttributes = new String[] { 
								"compareType" };

						try {
							if(stmnt == null) {
							stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_updateSingleAttributes",
									accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart","ID" , "DiagnosticEnvConditionFormulaPart_Type", updateAttributes));
							}

							// Type Discriminator
							stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

							// Attribute parameters start at 2, after the discriminator. The row ID
							// for the WHERE clause goes into the next free parameter, which is 3
							// here.
							int index = 2;
							
							// CompareType
								if(isCompareTypeValid()) {
								stmnt.setString(index++, getCompareType().toString());
							} else {
								stmnt.setNull(index++, Types.VARCHAR);
							}

							stmnt.setLong(index, m_dbId);
						// One updated row is expected. Zero means no row with this ID exists, and
						// that is queued as an update failure.
						if(accessor.executeUpdate(stmnt) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of DIA2_DiagnosticEnvConditionFormulaPart"));
							return;
					}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			
			// Commits only a transaction that this call began.
			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction that this call began and that is still open means the commit was not
			// reached, through an early return or an exception. Everything written here is then
			// rolled back.
			if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if(!dbIsPersistent()) return;

		// delete associations, or, if in composition, entities as well
		
		
		unsetAllCompareValue();
					
		// The order is fixed: the owned compare value is detached first, then the data element
		// column is set to NULL, then the parent link is removed. All three steps still run with
		// this entity's valid ID.
		unsetAllDataElement();
					
		unsetAllDiagnosticEnvConditionFormula();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if(!hasTransaction) accessor.beginTransaction();
			try {
				// delete object
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_removeSingleAttributes");
				
				if(stmnt == null) {
					stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticEnvConditionFormulaPart", "ID"));
				}
				stmnt.setLong(1, m_dbId);
				// The affected row count is not checked, so any count is accepted here.
				accessor.executeUpdate(stmnt);
				
			} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			if(!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} finally {
				if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
			}

		// Cache removal and unbinding happen even when the delete queued an error. The object is
		// left as an unsaved entity with ID -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// unlink entity from database
		m_tresosDB = null;
		m_dbId = -1;
	
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	//
	// ASSOCIATIONS
	//
	
	private IValueSpecification m_compareValue = null;

	/**
	 * The referenced data element. Unlike the compare value it is not owned, and its link is
	 * stored in DiagnosticEnvDataCondition_DataElement_ID on this entity's own row.
	 */
	private IDiagnosticDataElement m_dataElement = null;

	//
	// A: compareValue 
	//
	
	protected void setCompareValue_(IValueSpecification compareValue) {
		setCompareValue(compareValue);
	}
	
	protected AbstractValueSpecification getCompareValue_() {
		// Loads the association before casting, so a value stored only in the database is
		// returned.
		dbLoadCompareValue(false);

		return (AbstractValueSpecification)m_compareValue;
	}
	
	@Override
	public void setCompareValue(IValueSpecification compareValue) throws TresosDBException {
		// The association is loaded first, so the equality test compares against the stored value
		// and not against a field that has not been loaded yet.
		dbLoadCompareValue(false);

		// If both values are null, the method returns here, so the null branch below always has a
		// current value to detach.
		if(m_compareValue == compareValue) return;
		
		checkSetCompareValue(compareValue);
		
		// The field is not set here. The value specification's own setter receives the owner
		// change: passing null detaches the current value, and otherwise the new value is attached
		// to this entity.
		if(compareValue == null) {
			((AbstractValueSpecification)m_compareValue).nonRecursiveSetDiagnosticEnvDataCondition(null);
		} else {
			((AbstractValueSpecification)compareValue).nonRecursiveSetDiagnosticEnvDataCondition(this);
		}
	}

	public void nonRecursiveSetCompareValue(IValueSpecification compareValue) throws TresosDBException {
		dbLoadCompareValue(false);

		// Sets only this side of the link and writes the owner column of the new value. A null
		// value clears the field without any database write.
		if(m_compareValue == compareValue) return;
		
		m_compareValue = compareValue;
		
		if(m_compareValue != null) {
			dbSetCompareValue(m_compareValue);
		}
	}

	private void checkSetCompareValue(IValueSpecification compareValue) throws TresosDBException {
		// no element is OK
		if(compareValue == null) return;
		
		// A value already stored in a database but with no parent is a root entity, and it cannot
		// become a child.
		IClassEntity parent = ((IClassEntity)compareValue).modelGetParent();
		
		if(compareValue.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
				
		// check that elements are in same TresosDB
		if(this.dbGetTresosDB() != null && compareValue.dbGetTresosDB() != null && this.dbGetTresosDB() != compareValue.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	protected void unsetAllCompareValue() throws TresosDBException {
		// Detaching the compare value is how dbDelete unlinks the owned child.
		setCompareValue(null);
	}
	
	@Override
	public IValueSpecification getCompareValue() throws TresosDBException {
		dbLoadCompareValue(false);

		return m_compareValue;
	}

	@Override
	public IValueSpecification getValidCompareValue() throws TresosDBException {
		// Throws the invalid-query exception when no value is set, where getCompareValue would
		// return null.
		if(!this.isCompareValueValid()) throw newInvalidQueryException("CompareValue");
		
		return this.getCompareValue();
	}
	
	@Override
	public boolean isCompareValueValid() throws TresosDBException {
		dbLoadCompareValue(false);

		return m_compareValue != null;
	}

	@Override
	public boolean isCompareValueOptional() {
		return true;
	}

	
	private void dbSetCompareValue(IValueSpecification compareValue) throws TresosDBException {
		// Writes with DB_SAVE_BOTH, so an unsaved value is saved together with its associations.
		dbSetCompareValue(compareValue, DB_SAVE_BOTH);
	}
	private void dbSetCompareValue(IValueSpecification compareValue, int ref) throws TresosDBException {
		// Only a persistent owner writes here. For an owner not yet saved, dbSaveCompareValue
		// writes the link later during dbSave.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				// A value without a row is saved first so that it has an ID. An already persistent
				// value is saved again only when associations are requested.
				if(!compareValue.dbIsPersistent()){
					((IPersistentEntity)compareValue).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)compareValue).dbSave(m_tresosDB, ref);
				}
				long otherId = compareValue.dbGetId();
				PreparedStatement stmnt = null;
				// update reference
				stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_dbSetCompareValue");
				
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_dbSetCompareValue"
										,accessor.createUpdateRow("CMN2_ValueSpecification", "ID", null, new String[] { "ValueSpecification_DiagnosticEnvDataCondition_ID" }));
					}
					
					// The update sets ValueSpecification_DiagnosticEnvDataCondition_ID on the
					// value's row. Parameter 1 is this owner's ID and parameter 2 is the value's
					// ID for the WHERE clause.
					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2, otherId);
					// SQL and database errors are queued rather than thrown, so the calling setter
					// still returns normally.
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e1) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
				}
			}
	}
}

	protected void dbLoadCompareValue(boolean recurse) {
		// Entities that are not persistent keep whatever value is in the field.
		if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {
			// One query serves every instance of this type. Once the cache flag under key 3 is
			// set, later calls skip loading unless recurse is true.
			if(recurse || !cache.isLoaded(dbGetType(), 3)) {
				// These attributes are passed to the value specification loader so that each
				// loaded value is filled from the same row.
				List<String> dbLoadAttributesCompareValue = Arrays.asList("shortLabel","category","intendedPartialInitializationCount","value_Numerical","value_VerbatimString","category","maxSizeToFill","rule","defaultPattern");
				
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_dbLoadCompareValue");
				
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_dbLoadCompareValue",
								accessor.createSelectRow("CMN2_ValueSpecification", "ID", "ValueSpecification_Type", "ValueSpecification_DiagnosticEnvDataCondition_ID", dbLoadAttributesCompareValue.toArray(new String[dbLoadAttributesCompareValue.size()])));
					}
												
					List<Pair<Long, IValueSpecification>> ids = new ArrayList<>();
					
							// Fills ids with pairs of owner ID and value, the owner ID taken from
							// the last selected column.
							AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, stmnt, dbLoadAttributesCompareValue, recurse, ids);
												
						// Cleared so that the field ends up null when no row names this entity as
						// its owner.
						m_compareValue = null;
					
					boolean dbClassLoadCalled = false;
					
						for(Pair<Long, IValueSpecification> id : ids) {
						long objId = id.getFirst();
						
						IDiagnosticEnvDataCondition obj = (IDiagnosticEnvDataCondition)cache.getEntity(dbGetType(), objId);
						
						// An owner missing from the cache triggers one load of all instances of
						// this class, at most once per call. For example, three values whose
						// owners are not cached cause one bulk load, not three. An owner still
						// missing after that load is skipped.
						if(obj == null && !dbClassLoadCalled) {
							dbClassLoadDiagnosticEnvDataCondition(m_tresosDB, false);
									
							dbClassLoadCalled = true;
							obj = (IDiagnosticEnvDataCondition)cache.getEntity(dbGetType(), objId);
						}
								
						// Assigns the field directly, bypassing the setters, which would load and
						// write again.
						if(obj instanceof DiagnosticEnvDataCondition) {
							((DiagnosticEnvDataCondition)obj).m_compareValue = id.getLast();
						}
					}
															
					// The flag is set even if some owners were not found, so later calls rely on
					// the fields filled here.
					cache.setLoaded(dbGetType(), 3);
					
				} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		}
	}
	
	protected void dbSaveCompareValue(int ref) throws TresosDBException {
		// Nothing is written for an entity that is not persistent or for a missing value.
		if(dbIsPersistent() && m_compareValue != null) {
			dbSetCompareValue(m_compareValue,ref);
	}
	}
	

	//
	// A: dataElement 
	//
	
	protected void setDataElement_(IDiagnosticDataElement dataElement) {
		setDataElement(dataElement);
	}
	
	protected DiagnosticDataElement getDataElement_() {
		dbLoadDataElement(false);

		// Runs the check after loading, so a reference to an element that is no longer persistent
		// is cleared before it is returned.
		checkDataElement();
		
		return (DiagnosticDataElement)m_dataElement;
	}
	
	@Override
	public void setDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
		dbLoadDataElement(false);

		// The same element, or null on both sides, ends here without any write.
		if(m_dataElement == dataElement) return;
		
		checkSetDataElement(dataElement);
		
		// The old column value is cleared before the new one is written. dbSetDataElement skips
		// the write while m_dbIsSetDataElement is true, and dbUnsetDataElement clears that flag.
		if(m_dataElement != null) {
			dbUnsetDataElement(m_dataElement);
		}
		
		m_dataElement = dataElement;
		if(m_dataElement != null) {
			// For a persistent entity the target must be persistent too, or dbSetDataElement
			// throws.
			dbSetDataElement(m_dataElement);
		}
	}

	private void checkSetDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
		// no element is OK
		if(dataElement == null) return;	
		
		// check that elements are in same TresosDB
		if(this.dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && this.dbGetTresosDB() != dataElement.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	protected void unsetAllDataElement() throws TresosDBException {
		setDataElement(null);
	}
	
	@Override
	public IDiagnosticDataElement getDataElement() throws TresosDBException {
		dbLoadDataElement(false);		

		checkDataElement();
		
		return m_dataElement;
		}
	
	@Override
	public IDiagnosticDataElement getValidDataElement() throws TresosDBException {
		// Throws the invalid-query exception when no element is referenced, where getDataElement
		// would return null.
		if(!this.isDataElementValid()) throw newInvalidQueryException("DataElement");
		
		return this.getDataElement();
		}
		
	@Override
	public boolean isDataElementValid() throws TresosDBException {
		dbLoadDataElement(false);
		
		checkDataElement();
		
		return m_dataElement != null;
	}

	@Override
	public boolean isDataElementOptional() {
		return true;
	}

	private void checkDataElement() throws TresosDBException {
		// When this entity is persistent and the referenced element has lost its row, the
		// reference is cleared through setDataElement. That call also writes NULL to the column if
		// a link had been written.
		if(dbIsPersistent() && m_dataElement != null && !m_dataElement.dbIsPersistent()) {
			setDataElement(null);
	}
	}

	private void dbSetDataElement(IDiagnosticDataElement dataElement) throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
		}

	/**
	 * True while this row's DataElement_ID column holds a link that this object wrote or loaded.
	 * dbSetDataElement writes only when the flag is false, and dbUnsetDataElement writes NULL only
	 * when it is true.
	 */
	private boolean m_dbIsSetDataElement = false;
	private void dbSetDataElement(IDiagnosticDataElement dataElement, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
			synchronized (accessor) {
					
				
				// A reference can point only at a persistent element, because the column stores
				// that element's ID.
				if(!dataElement.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
						"DiagnosticEnvDataCondition", "dataElement", getNearestIdentifiableAsPath(), "IDiagnosticDataElement"));
				
				if(!m_dbIsSetDataElement) {
				long otherId =dataElement.dbGetId();
				PreparedStatement stmnt = null;
				// update reference
					stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_dbSetDataElement");
				
				try {
					if(stmnt == null) {
							stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_dbSetDataElement"
										,accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", null, new String[] { "DiagnosticEnvDataCondition_DataElement_ID" }));
					}

					// The parameter order is the opposite of the compare value update: parameter 1
					// is the referenced element's ID for the SET clause, and parameter 2 is this
					// row's ID.
					stmnt.setLong(1, otherId);

					
					
				stmnt.setLong(2, m_dbId);
				dbExecuteUpdate(stmnt);
					
					// The flag is set only after a successful write. After a queued error it stays
					// false, so a later save tries the write again.
					m_dbIsSetDataElement = true;
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
			}
		}
}
	}
	}

	private void dbUnsetDataElement(IDiagnosticDataElement dataElement) {
		// If no link was ever written, there is nothing to clear in the database.
		if(dbIsPersistent() && m_dbIsSetDataElement) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				
				PreparedStatement stmnt = null;
					// update reference
					stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_dbSetDataElement");
					
					try {
						if(stmnt == null) {
							stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_dbSetDataElement"
								,accessor.createUpdateRow("DIA2_DiagnosticEnvConditionFormulaPart", "ID", null, new String[] { "DiagnosticEnvDataCondition_DataElement_ID" }));
					}
					
						// Writes NULL into the data element column of this row, using the same
						// cached statement as dbSetDataElement.
						stmnt.setNull(1, java.sql.Types.INTEGER);
					
					stmnt.setLong(2, m_dbId);
					dbExecuteUpdate(stmnt);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e1) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e1.getMessage()));
			}
		}
		}
		// The flag is cleared whether or not a write took place, so the next dbSetDataElement call
		// writes.
		m_dbIsSetDataElement = false;
	}
	
	protected void dbLoadDataElement(boolean recurse) {
		if(dbIsPersistent()) {
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized (accessor) {
			// Uses cache key 4 the same way the compare value loader uses key 3: one join query
			// fills the data element of every instance of this type.
			if(recurse || !cache.isLoaded(dbGetType(), 4)) {
				List<String> dbLoadAttributesDataElement = Arrays.asList("category","uuid","shortName","arraySizeSemantics","maxNumberOfElements","scalingInfoSize");
				
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticEnvDataCondition_dbLoadDataElement");
								try {
					if(stmnt == null) {
						// Joins the data element table to this class's rows through
						// DataElement_ID. Each pair in ids links a data element to the ID of the
						// row that refers to it.
						stmnt = accessor.createPreparedStatement("DiagnosticEnvDataCondition_dbLoadDataElement",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticDataElement", "ID", null, 
										"DIA2_DiagnosticEnvConditionFormulaPart", "ID", "DiagnosticEnvDataCondition_DataElement_ID", dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()])));
					}
					
								
					List<Pair<Long, IDiagnosticDataElement>> ids = new ArrayList<>();
						
						DiagnosticDataElement.dbClassLoadDiagnosticDataElement(m_tresosDB, stmnt, dbLoadAttributesDataElement, recurse, ids);
					
						// Cleared first, so an entity that no row refers to ends up with no data
						// element.
						m_dataElement = null;
						
						boolean dbClassLoadCalled = false;
						
					for(Pair<Long, IDiagnosticDataElement> id : ids) {
						long objId = id.getFirst();
							
							IDiagnosticEnvDataCondition obj = (IDiagnosticEnvDataCondition)cache.getEntity(dbGetType(), objId);
							
							if(obj == null && !dbClassLoadCalled) {
								dbClassLoadDiagnosticEnvDataCondition(m_tresosDB, false);
					
								dbClassLoadCalled = true;
							obj = (IDiagnosticEnvDataCondition)cache.getEntity(dbGetType(), objId);
						}
								
						// The flag is set along with the field, so a later change writes NULL over
						// the loaded link before writing the new one.
						if(obj instanceof DiagnosticEnvDataCondition) {
							((DiagnosticEnvDataCondition)obj).m_dataElement = id.getLast();

								((DiagnosticEnvDataCondition)obj).m_dbIsSetDataElement = true;
						}
					}
					
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
		}
	}
	
	protected void dbSaveDataElement(int ref) throws TresosDBException {
		// dbSetDataElement checks m_dbIsSetDataElement, so the link is written only if it has not
		// been written already.
		if(dbIsPersistent() && m_dataElement != null) {
			dbSetDataElement(m_dataElement,ref);
	}
	}
	

	/**
	 * Retrieve a list of allowed parent element types.
	 * @return A list with allowed parent element types.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four permitted parent types. modelGetParent below reports only the enclosing
		// formula.
		return Arrays.asList(
					IARPackage.class,
					IAUTOSAR.class,
					
					IDiagnosticEnvConditionFormula.class,
					
					IDiagnosticEnvironmentalCondition.class
				);
	}
		
	@Override
	public IClassEntity modelGetParent() {
		// The only parent looked up is the enclosing formula. If there is none, null is returned
		// and modelHasParent gives false.
		IClassEntity e = (IClassEntity)getDiagnosticEnvConditionFormula();
		if(e != null) return e;
				
				return null;
			}
			
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticEnvDataCondition();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// check associations
		if(entity instanceof IValueSpecification && getCompareValue() == entity) return "compareValue";


		// The comparison is by identity: only the exact object held as compare value gets a name.
		// Any other entity, the data element included, yields null.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {		
		// Built on the first call and shared by all instances. Callers cannot modify the list.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(  
					"compareValue"
				);			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}			
		
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns at most one child, the compare value, or an empty list when none is set.
		List<IClassEntity> results = new LinkedList<>();
		
		// Compare Value
					
		IValueSpecification v_compareValue = getCompareValue();
		if(v_compareValue != null) results.add((IClassEntity)v_compareValue);

		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<>();
		
		// compareValue is the only known child name. Any other name throws TresosDBException.
		switch(name) {
			
		case "compareValue": {
			// Compare Value
			
			IValueSpecification v_compareValue = getCompareValue();
			if(v_compareValue != null) results.add((IClassEntity)v_compareValue);
			
			return results;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
					
		case "compareValue": {
			
			// Compare Value
			
			{
				// A child of the wrong type throws before anything changes. A matching child
				// replaces any current value, since the association holds a single element.
				if(!(child instanceof IValueSpecification)) {		
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IValueSpecification.class.getSimpleName());		
				} 
					
				setCompareValue((IValueSpecification)child);
				return;
			}
		}
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
				
		case "compareValue": {
			
			// Compare Value
			
			{
				if(!(child instanceof IValueSpecification)) {		
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from "+IValueSpecification.class.getSimpleName());		
				}
				
				// The given child is only type-checked. Whatever value is current is detached,
				// whether or not it is that child.
				setCompareValue(null);
				return;
			}
		}
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		
		case "compareValue":
			return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		
		case "compareValue":
			return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		
		case "compareValue":
			return false;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}		
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
					
		case "compareValue": return IValueSpecification.class;
					
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type "+name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and shared by all instances, with dataElement as the only
		// reference name.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(  
					"dataElement"
				);			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
	
	
	/**
	 * Returns the data element alone, or an empty list when none is referenced.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		
		// Data Element
					
		if(getDataElement() != null) results.add((IClassEntity)getDataElement());
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<>();
		
		switch(name) {
		
		// Data Element
					
		case "dataElement": {
			if(getDataElement() != null) results.add((IClassEntity)getDataElement());
			return results;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
		}
		
	}	
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
			
			// Data Element
				
		case "dataElement":  {
			return false;
		}
		}
		
		// Names other than dataElement fall out of the switch and reach this throw.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
	    switch(name) {
	        
	        // Data Element
	            
	    case "dataElement":  {
	        return true;
	    }
	    }
	    
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
			
			// Data Element
				
		case "dataElement":  {
			return false;
		}
		}
		
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type "+name);
	}

	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
			
			// Data Element
				
		case "dataElement":  {
			// A reference of the wrong type throws before anything changes. A matching one
			// replaces any current data element.
			if(!(ref instanceof IDiagnosticDataElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticDataElement.class.getSimpleName());
		} 
			
			setDataElement((IDiagnosticDataElement)ref);
			return;
		}
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
	}
	
}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		
		// Data Element
				
		case "dataElement":  {
			if(!(ref instanceof IDiagnosticDataElement)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from "+IDiagnosticDataElement.class.getSimpleName());
			}
			
			// The given reference is only type-checked. Whatever data element is current is
			// cleared, whether or not it is that element.
			setDataElement(null);
			return;
		}
		
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		
		// Data Element
				
		case "dataElement":  {
			return true;
		}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
		}
}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		
		// Data Element
				
		case "dataElement":  {
			return IDiagnosticDataElement.class;
		}
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association "+name);
}
	}

	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on the first call and shared by all instances, with compareType as the only
		// attribute name.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(  
					"compareType"
				);			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}
	
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();

		switch(name) {
		
			// ENUM
			
		case "compareType": {
			// An unset compare type gives an empty list rather than a null entry.
			if(isCompareTypeValid()) results.add( getCompareType());
			return results;
		}
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	
}

	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		// ENUM
				
		if(isCompareTypeValid()) results.add( getCompareType());
		
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		
		// ENUM
		
		case "compareType":
			// The value is cast directly, so anything other than a DiagnosticCompareTypeEnum
			// raises ClassCastException.
			setCompareType((DiagnosticCompareTypeEnum)value);
			return;
		
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
	}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		
		// ENUM
		
		case "compareType":
			// The passed value is ignored. The compare type becomes invalid whatever its current
			// value is.
			setCompareTypeInvalid();
			return;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {

		// ENUM
		case "compareType":
			return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		
			// ENUM
			case "compareType": return DiagnosticCompareTypeEnum.class;
			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute "+name);
		}
	}
	
	//
	// VERIFICATION
	//

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Checks run only for AbstractVerifier subclasses: the base-class checks, then this
		// class's own, then the owned compare value when recursive is set. The referenced data
		// element is not verified from here.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticEnvDataCondition(this, status);
			
			if(recursive && getCompareValue() != null) getCompareValue().verify(verifier, true, status);
		} 
		else if(verifier == null) {
			// Without a verifier, only a status entry is added, and only when a status object is
			// given.
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition"));
		}
		else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition"));
		}
	}


	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity's name, so every
		// instance shares the same definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticEnvDataCondition");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticEnvDataCondition", attributeName);
	}

}
