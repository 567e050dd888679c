package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class DiagnosticRequestDownloadClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestDownloadClass, IConstants, IModelElementNames 
{
	/**
	 * protected constructor used by newInstance
	 */
	protected DiagnosticRequestDownloadClass() {
		// Every new transient instance receives a fresh random uuid. Loaded instances take theirs
		// from the database row instead.
		setUuid(UUID.randomUUID().toString());
	}
	
	public DiagnosticRequestDownloadClass(String shortName)
	{
		// The short name must not be empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestDownloadClass.class;
	}

	/**
	 * discriminator value
	 */
	static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestDownloadClass.class);
	
	/**
	 * @deprecated for internal use only, do not create DB elements directly
	 * @param tresosDB
	 * @param id element id
	 */
	@Deprecated
	public DiagnosticRequestDownloadClass(TresosDB tresosDB, long id) {
		// dbLoad requires both the database and the id, so both are set before it is called. The
		// uuid then comes from the row instead of being generated.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * @deprecated for internal use only, do not create DB elements directly
	 * @param tresosDB database
	 * @param id element id
	 * @param result result set containing attribute values
	 * @param attributes list of attributes available in result set
	 */
	@Deprecated
	public DiagnosticRequestDownloadClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-attaching to the same database is a no-op.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * class load for all currently existing instances of the class
 	 * @param tresosDB database
	 * @param recurse true if elements of the referenced objects (complete referenced elements tree) should be loaded automatically, 
	 * false if the referenced objects should be loaded manually
	 * @return list of elements loaded, can be safely cast to inherited types
	 * @throws TresosDBException if database access fails
	 */
	static public LinkedHashSet<IDiagnosticRequestDownloadClass> dbClassLoadDiagnosticRequestDownloadClass(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached in the accessor under this name, so it is created only on the
		// first call.
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestDownloadClass_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
			    "DiagnosticRequestDownloadClass_selectIds",
			    accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticRequestDownloadClass(tresosDB, selectIds, null, recurse);
	}

	/**
	 * class load for one instance of the class identified by it's id
	 * @param tresosDB database
	 * @param id database id of the instance to load
	 * @param recurse recurse
	 * @return loaded instance of the class, can be safely cast to an inherited type
	 * @throws TresosDBException if database access fails
	 */
	static public IDiagnosticRequestDownloadClass dbClassLoadDiagnosticRequestDownloadClass(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			    "DiagnosticRequestDownloadClass_selectClassById",
			    accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestDownloadClass> loadedClasses =
		    dbClassLoadDiagnosticRequestDownloadClass(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matched or when the row's type is not derived from this class.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * class load for a set of instances of the class loaded by a list of ids
	 * @param tresosDB database
	 * @param statement prepared select statement
	 * @param attributes list of returned attributes
	 * @param recurse recurse
	 * @return list of elements loaded
	 */
	static public LinkedHashSet<IDiagnosticRequestDownloadClass> dbClassLoadDiagnosticRequestDownloadClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadDiagnosticRequestDownloadClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * class load for a set of instances of the class loaded by a list of ids
	 * @param tresosDB database
	 * @param statement prepared select statement
	 * @param attributes list of returned attributes
	 * @param recurse recurse
	 * @param referingIds drain list with ids of the referring elements
	 * @return list of elements loaded, can be safely cast to inherited types
	 */
	static public LinkedHashSet<IDiagnosticRequestDownloadClass> dbClassLoadDiagnosticRequestDownloadClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, IDiagnosticRequestDownloadClass>> referingIds) {
		LinkedHashSet<IDiagnosticRequestDownloadClass> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// prepare and execute select for a set of ids
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// Errors are queued rather than thrown, and the caller receives whatever was
					// collected so far.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The referring element's id is read from the last column of each row. The column
				// count is fetched only when a drain list is given, and -1 marks it unused.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestDownloadClass o = dbClassLoadCreateClassDiagnosticRequestDownloadClass(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Row order is preserved. Two rows resolving to the same cached instance
					// collapse into one entry.
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestDownloadClass>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// load all referenced objects when recursion is selected
			if (recurse) {
				for (IDiagnosticRequestDownloadClass o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * class load for a set of instances of the class loaded by a list of ids
	 * @param tresosDB database
	 * @param statement prepared select statement
	 * @param attributes list of returned attributes
	 * @param recurse recurse
	 * @return list of elements loaded
	 */
	static public LinkedHashMap<String, IDiagnosticRequestDownloadClass> dbClassLoadIdentifiableDiagnosticRequestDownloadClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRequestDownloadClass(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * class load for a set of instances of the class loaded by a list of ids
	 * @param tresosDB database
	 * @param statement prepared select statement
	 * @param attributes list of returned attributes
	 * @param recurse recurse
	 * @param referingIds drain list with ids of the referring elements
	 * @return list of elements loaded, can be safely cast to inherited types
	 */
	static public LinkedHashMap<String, IDiagnosticRequestDownloadClass> dbClassLoadIdentifiableDiagnosticRequestDownloadClass(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, List<Pair<Long, IDiagnosticRequestDownloadClass>> referingIds) {
		LinkedHashMap<String, IDiagnosticRequestDownloadClass> classes = new LinkedHashMap<String, IDiagnosticRequestDownloadClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// prepare and execute select for a set of ids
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
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestDownloadClass o = dbClassLoadCreateClassDiagnosticRequestDownloadClass(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Entries are keyed by short name. When a later row has a duplicate short
					// name, it replaces the earlier entry but keeps the earlier entry's position.
					// Both rows are still added to referingIds.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticRequestDownloadClass>(result.getLong(columns), o));
					}
				}
				result.close();
			}
			// load all referenced objects when recursion is selected
			if (recurse) {
				for (IDiagnosticRequestDownloadClass o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * creates an instance based on the result set
	 * @param tresosDB database
	 * @param result result set containing data of the instances to be loaded
	 * @param attributes attributes to be loaded or null if all the attributes of the class and all the superclasses should be loaded
	 * @return a newly created instance of the class or null if class type not derived from the class
	 * @throws TresosDBException
	 */
	private static IDiagnosticRequestDownloadClass dbClassLoadCreateClassDiagnosticRequestDownloadClass(final TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            // wrong type constructed or refering to another class
            if (type == null || !IDiagnosticRequestDownloadClass.class.isAssignableFrom(type)) {
            	return null;
            }
            // try to get object from cache
            IDiagnosticRequestDownloadClass o = (IDiagnosticRequestDownloadClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
            if (o == null) {
	            try {
	            	if (attributes == null) {
			            // The constructor is looked up on the concrete type named by the
			            // discriminator. Every subtype must therefore declare these public
			            // constructors. With no attribute list, that constructor runs its own
			            // query by id; otherwise it reads the current row.
			            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
			            o = (IDiagnosticRequestDownloadClass) c.newInstance(tresosDB, id);
	            	} else {
			            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
			            o = (IDiagnosticRequestDownloadClass) c.newInstance(tresosDB, id, result, attributes);
	            	}
		            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	            } catch (Exception e) {
	            	// Any reflection failure, and any exception thrown inside the constructor, is
	            	// rethrown unchecked here instead of being queued.
	            	throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	            }
            }
            return o;
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

	/**
	 * loads the values stored in the database for this element. Must be virtual, to load
	 * also inherited attributes and generalizations in derived classes
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * loads the attributes stored in the database for this object using the constructor
	 * @param result result row
	 * @param attributes list of attributes, which are available in the result set
	 * @throws TresosDBException if database access fails
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes ) throws TresosDBException {
		// fail if this instance is not persistent
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, both are replaced by this method's own single-row query.
			// The order in attrs must match the names looked up below.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestDownloadClass_selectClassSingleAttributes");
		        String[] attrs = { "accessPermissionValidity", "category", "uuid", "shortName" };
		        try {
					if (stmnt == null) {
					    stmnt = accessor.createPreparedStatement(
					    		"DiagnosticRequestDownloadClass_selectClassSingleAttributes",
					    		accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
			        result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error.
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
			
	        // check discriminator
	        try {
	            String discriminator = result.getString(2);
	            // The discriminator must equal this exact class's value. A row of a subtype is
	            // rejected with INVALID_TYPE, so subtypes must override dbLoad.
	            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	            	m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
	            }
	        } catch (SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    			return false;
	        }
	        
	        try {
	        	// While m_dbLoop is true, dbSave returns at once. A save reached from these setter
	        	// calls therefore never writes back the row being loaded. The finally block clears
	        	// the flag on every exit.
	        	m_dbLoop = true;
		        // Column 1 holds the id and column 2 the discriminator, so the attribute at list
		        // index i is read from column i + 3. For example, with the list built at 346,
		        // "category" sits at index 1 and is read from column 4.
		        int idx = attributes.indexOf("accessPermissionValidity") + 3;
		        // When the result set reports this column's type as NULL, the attribute is reset
		        // to invalid instead of being set from a value. The same check is repeated for
		        // each of the four attributes.
		        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			        // The saved text comes from toString() at 511, so loading works only while
			        // that text matches a constant name. Any other text makes valueOf throw
			        // IllegalArgumentException, which is not caught here.
			        setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
		        } else {
		        	setAccessPermissionValidityInvalid();
		        }
		        idx = attributes.indexOf("category") + 3;
		        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			        setCategory(result.getString(idx));
		        } else {
		        	setCategoryInvalid();
		        }
		        idx = attributes.indexOf("uuid") + 3;
		        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			        setUuid(result.getString(idx));
		        } else {
		        	setUuidInvalid();
		        }
		        idx = attributes.indexOf("shortName") + 3;
		        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
			        setShortName(result.getString(idx));
		        } else {
		        	setShortNameInvalid();
		        }
	            if (ownQuery) {
	            	// Only a result set opened here is closed. A result set supplied by the caller
	            	// stays open so it can advance to further rows.
	            	result.close();
	            }
			} catch (SQLException e) {
            	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    			return false;
	        } finally {
		        m_dbLoop = false;
	        }
			// Cached custom attributes are dropped only after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * load all referenced objects, which are not yet loaded. Must be virtual, to load
	 * also inherited referenced objects in derived classes
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadAccessPermission(false);
	}

	/**
	 * stores attribute values stored for this instance (and all referenced objects) into the database.
	 * If the values are stored for the first time, the object is registered with the database and an 
	 * identifier is generated. 
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// This overload never inserts: a transient object needs dbSave(TresosDB) for its first
		// save.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * stores attribute values stored for this instance (and all referenced objects) into the database.
	 * If the values are stored for the first time, the object is registered with the database and an 
	 * identifier is generated. 
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * stores attribute values stored for this instance (and conditionally all referenced objects) into the database.
	 * If the values are stored for the first time, the object is registered with the database and an 
	 * identifier is generated. 
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An object already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Bit 1 requests the attributes and bit 2 requests the references. The value 3 requests
		// both, and 0 is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An already persistent object passed together with an explicit database is written only
		// when refs is exactly 2. For example, dbSave(db, DB_SAVE_BOTH) on a row with id 5 returns without
		// writing, while dbSave(null, DB_SAVE_BOTH) updates it.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		{
			final IEntity parentEntity = (IEntity) modelGetParent();
			// The parent must already belong to the target database, so parents have to be saved
			// before their children.
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
				throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			}
		}
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only the outermost call begins and commits a transaction. Nested saves join the caller's
		// transaction and leave commit and rollback to it.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestDownloadClass_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
						    insertSingleAttributes = accessor.createPreparedStatement(
					    		"DiagnosticRequestDownloadClass_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", 
									new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
						}
				        // Parameter 1 is the discriminator, and parameters 2 to 5 follow the order
				        // of the column array above. Moving a column means renumbering these
				        // calls.
				        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			            if (isAccessPermissionValidityValid()) {
			            	insertSingleAttributes.setString(2, getAccessPermissionValidity().toString());
			            } else {
			            	insertSingleAttributes.setNull(2, Types.VARCHAR);
				        }
			            if (isCategoryValid()) {
			            	insertSingleAttributes.setString(3, getCategory());
			            } else {
			            	insertSingleAttributes.setNull(3, Types.VARCHAR);
				        }
			            if (isUuidValid()) {
			            	insertSingleAttributes.setString(4, getUuid());
			            } else {
			            	insertSingleAttributes.setNull(4, Types.VARCHAR);
				        }
			            if (isShortNameValid()) {
			            	insertSingleAttributes.setString(5, getShortName());
			            } else {
			            	insertSingleAttributes.setNull(5, Types.VARCHAR);
				        }
						// Exactly one inserted row is expected. Otherwise the error is queued and
						// the id stays unset.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() +" to database"));
							return;
						}
						// The id is assigned only after a successful insert. Saving custom
						// attributes and registering in the cache both come after this step.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					dbSaveCustomAttributes();
			        accessor.getPersistentEntityCache().addEntity(this);
	                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
	                }
				} else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestDownloadClass_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
						    updateSingleAttributes = accessor.createPreparedStatement(
					    		"DiagnosticRequestDownloadClass_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
									new String[] { "accessPermissionValidity", "category", "uuid", "shortName" }));
						}
				        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			            if (isAccessPermissionValidityValid()) {
			            	updateSingleAttributes.setString(2, getAccessPermissionValidity().toString());
			            } else {
			            	updateSingleAttributes.setNull(2, Types.VARCHAR);
				        }
			            if (isCategoryValid()) {
			            	updateSingleAttributes.setString(3, getCategory());
			            } else {
			            	updateSingleAttributes.setNull(3, Types.VARCHAR);
				        }
			            if (isUuidValid()) {
			            	updateSingleAttributes.setString(4, getUuid());
			            } else {
			            	updateSingleAttributes.setNull(4, Types.VARCHAR);
				        }
			            if (isShortNameValid()) {
			            	updateSingleAttributes.setString(5, getShortName());
			            } else {
			            	updateSingleAttributes.setNull(5, Types.VARCHAR);
				        }
						// The id goes in parameter 6, after the five column values.
						updateSingleAttributes.setLong(6, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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
			return;
		} finally {
			// Only a transaction opened by this call is rolled back. The early returns after a
			// failed insert or update skip the commit, so their work is undone here.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * removes all references to other objects and data saved for this instance in the database 
	 * and unregisters this instance from database.
	 * @throws TresosDBException if database access fails
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient object does nothing.
		if (!dbIsPersistent()) {
			return;
		}
		// References and custom attributes are removed before the row itself is deleted.
		unsetAllAccessPermission();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestDownloadClass_removeSingleAttributes");
			    if (removeSingleAttributes == null) {
			        removeSingleAttributes = accessor.createPreparedStatement(
			    		"DiagnosticRequestDownloadClass_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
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
        // The instance is detached from the cache and the database even when the delete above only
        // queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * model type(s) of the parent element
	 * @return parent type(s)
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList (
				IARPackage.class,
				IAUTOSAR.class
			);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is always the ARPackage reference, and null when that reference is unset.
		IClassEntity parent = (IClassEntity) getARPackage();
        if (parent != null) {
        	return parent;
        }
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new DiagnosticRequestDownloadClass();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	/**
	 * check if a child is allowed in this entity.
	 * @return true if at least one derived child is allowed, false otherwise.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * get all the names of the child elements
	 * @return collection of strings
	 */
	@Override
	public List<String> modelGetChildNames() 
	{
        return Collections.emptyList();
	}

	/**
	 * get all the child elements
	 * @return collection of children, can be derived from the one returned by getChildNames
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<>(
			);
	}
	
	/**
	 * get the child elements with a given role name
	 * @param name role name of the child elements to get
	 * @return collection of children, can be derived from the one returned by getChildNames
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	/**
	 * add the child elements with a given role name
	 * @param name role name of the child element to add
	 * @param child child object, which will be added
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This type has no children, so every role name throws.
		switch (name) {
		  default:
	          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * remove the child element with a given role name
	 * @param name role name of the child element to remove
	 * @param child child object, which will be removed
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		  default:
	          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * check if the given child is a single value child
	 * @param name role name of the child elements to get
	 * @return true if the child is a single value one, false if it's a multi value one
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		  default:
	          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * check, if the given multi reference value child is atpSplitable
	 * @param name role name of the child elements to get
	 * @return true if the child is atpSplitable, false otherwise
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		  default:
	          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * check if the given multi reference child is ordered
	 * @param name role name of the child elements to get
	 * @return true if the child is a ordered, false otherwise
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		  default:
	          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		  default:
	          throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * get all the names of the references which refer from this element to
	 * other elements (but not to the parent / child elements), a reference is an
	 * association, which is not implemented with containment.
	 * @return collection of names
	 */
	@Override
	public List<String> modelGetReferenceNames() 
	{
		// Concurrent first calls may each build this list, but every build holds the same names.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"accessPermission"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
        return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<>(
		);
		if (getAccessPermission() != null) {
			results.add((IClassEntity) getAccessPermission());
		}
        return results;
	}

	/**
	 * get the references which refer from this element to
	 * other elements (but not to the parent / child elements), a reference is an
	 * association, which is not implemented with containment.
	 * @param name role name of the reference elements to get
	 * @return collection of reference target elements
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity) getAccessPermission());
			}
			return results;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * check, if the given reference value is atpSplitable
	 * @param name role name of the reference elements to get
	 * @return true if the reference is atpSplitable, false otherwise
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * check, if the given reference is an AUTOSAROriginal
	 * @param name role name of the reference elements to get
	 * @return true if the reference is a AUTOSAROriginal, false otherwise
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * check if the given multi reference is ordered
	 * @param name role name of the reference elements to get
	 * @return true if the reference is a ordered, false otherwise
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) 
	{
		switch (name) {
		case "accessPermission":
			return false;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * add a reference which refer from this element to
	 * another elements (but not to the parent / child elements), a reference is an
	 * association, which is not implemented with containment.
	 * @param name role name of the reference elements to get
	 * @param ref  object to be referenced
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);
			return;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * remove a reference which refer from this element to
	 * another elements (but not to the parent / child elements), a reference is an
	 * association, which is not implemented with containment.
	 * @param name role name of the reference elements to get
	 * @param ref  object to be dereferenced
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
			}
			// The single reference is cleared whichever access permission is passed, as long as it
			// has the right type.
			setAccessPermission(null);
			return;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * check, if the given reference is a single value one
	 * @param name role name of the reference elements to get
	 * @return true if the reference is a single value one, false if it's a multi value one
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * get all the names of the attributes
	 * @return collection of strings
	 */
	@Override
	public List<String> modelGetAttributeNames() 
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"accessPermissionValidity",
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
        return s_modelAttributeNames;
	}

	@Override
	public List<Object >modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<>();
		switch (name) {
		case "accessPermissionValidity":
			if (isAccessPermissionValidityValid()) {
				results.add(getAccessPermissionValidity());
			}
		break;
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
		break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
		break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
		break;
		default:
	        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * get all the attributes of this element and of all the base classes
	 * @return collection of attributes
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<>();
		if (isAccessPermissionValidityValid()) {
			results.add(getAccessPermissionValidity());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * add the attribute value
	 * @param name name of the attribute to add the value
	 * @param value attribute value
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "accessPermissionValidity":
			// A value of the wrong type throws ClassCastException.
			setAccessPermissionValidity((DiagnosticAccessPermissionValidityEnum) value);
		break;
		case "category":
			setCategory((String) value);
		break;
		case "uuid":
			setUuid((String) value);
		break;
		case "shortName":
			setShortName((String) value);
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * remove the attribute or a value of an attribute
	 * @param name name of the attribute to reset the value(s)
	 * @param value attribute value or null to reset all attribute values
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored, and the whole attribute is reset to invalid.
		switch (name) {
		case "accessPermissionValidity":
			setAccessPermissionValidityInvalid();
		break;
		case "category":
			setCategoryInvalid();
		break;
		case "uuid":
			setUuidInvalid();
		break;
		case "shortName":
			setShortNameInvalid();
		break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * check, if the given attribute is a single value one
	 * @param name role name of the attribute elements to get
	 * @return true if the attribute is a single value one, false if it's a multi value one
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "accessPermissionValidity":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * get the type of an attribute
	 * @param name role name of the attribute elements to get
	 * @return type of the attributes
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "accessPermissionValidity":
			return DiagnosticAccessPermissionValidityEnum.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * verify this element
	 * @param verifier the verifier to use for verification
	 * @param recursive if procedure should be executed recursive over all objects referenced
	 * @param status operation status
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Inherited checks run before the checks specific to this class. A null or foreign
		// verifier only records a status, and nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRequestDownloadClass(this, status);
		} else if (verifier == null) {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestDownloadClass"));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestDownloadClass"));
		}
    }

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by this literal type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestDownloadClass");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestDownloadClass", attributeName);
	}
}
