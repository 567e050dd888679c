package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass;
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

public class DiagnosticRequestCurrentPowertrainDataClass  extends AbstractDiagnosticServiceClass  implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticRequestCurrentPowertrainDataClass, IConstants, IModelElementNames {

	
	
	protected DiagnosticRequestCurrentPowertrainDataClass() {
		
		// Every new instance gets a random UUID. dbLoad overwrites it, or marks it invalid, with
		// the stored value.
		setUuid(UUID.randomUUID().toString());
		
	}
	
	/**
	 * Constructor for a new instance of a DiagnosticRequestCurrentPowertrainDataClass.
	 * @param shortName the short name, must not be empty
	 */
	public DiagnosticRequestCurrentPowertrainDataClass(String shortName) {
		// The short name must be non-empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		
		setUuid(UUID.randomUUID().toString());
		
	}
	

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticRequestCurrentPowertrainDataClass.class;
	}


	/**
	 * The discriminator value for entities of type DiagnosticRequestCurrentPowertrainDataClass.
	 *
	 * @see TresosDBFactory#getType
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticRequestCurrentPowertrainDataClass.class);
	
	/**
	 * Constructor.
	 *
	 * @param tresosDB the TresosDB instance
	 * @param id the database id
	 */
	@Deprecated
	public DiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, long id) {
		// This constructor is looked up by reflection when no attribute list is given. It loads
		// its fields at once and requires a non-negative id.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	

	/**
	 * Constructor.
	 *
	 * @param tresosDB the TresosDB instance
	 * @param id the database id
	 * @param result the selected row over all attributes of the class DIA2_DiagnosticCommonElement
	 *
	 * @see #dbClassLoadDiagnosticRequestCurrentPowertrainDataClass
	 * @see #dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainDataClass
	 */
	@Deprecated
	public DiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// This constructor is looked up by reflection to build an entity from the current row of a
		// caller's select without running another query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}	

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Nothing to do if the instance is unchanged.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}	
	
	/**
	 * Loads all entities of type DiagnosticRequestCurrentPowertrainDataClass from the database.
	 * The entities are returned as a LinkedHashSet so that duplicates are avoided if references exists.
	 * @param tresosDB the TresosDB instance
	 * @param recurse whether referenced entities should be loaded, too
	 * @return the entities
	 * @throws TresosDBException on failure
	 */
	public static LinkedHashSet<IDiagnosticRequestCurrentPowertrainDataClass> dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_selectIds");
		// The statement is cached by name on the accessor and built only on first use.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID","DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(tresosDB, selectIds, (List<String>) null, recurse);
	}

	
	/**
	 * Loads a DiagnosticRequestCurrentPowertrainDataClass on the basis of its id.
	 * @param tresosDB the TresosDB instance.
	 * @param id the id of the object to load
	 * @return the object loaded
	 * @throws TresosDBException on failure
	 */
	public static IDiagnosticRequestCurrentPowertrainDataClass dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, long id, boolean recurse) 
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticRequestCurrentPowertrainDataClass> loadedClasses = dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(tresosDB, selectClassById, (List<String>) null, recurse);
		// Only the first loaded entity is returned. null means no matching row, a wrong type or a
		// queued error.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}	
	

	/**
	 * Loads all entities of type DiagnosticRequestCurrentPowertrainDataClass from statement.
	 * @param tresosDB the TresosDB instance
	 * @param statement the statement to select the ids of objects (column 1) to load  (id as long)
	 * @param attributes the list of attribute names selected in the statement
	 * @param recurse whether referenced entities should be loaded, too
	 * @return the loaded objects
	 */
	public static LinkedHashSet<IDiagnosticRequestCurrentPowertrainDataClass> dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(tresosDB, statement, attributes, recurse, null);
	}
	

	/**
	 * Loads all entities of type DiagnosticRequestCurrentPowertrainDataClass from statement.
	 * @param tresosDB the TresosDB instance
	 * @param statement the statement to select the ids of objects (column 1) to load (id as long)
	 * @param attributes the list of attribute names selected in the statement
	 * @param recurse whether referenced entities should be loaded, too
	 * @param referingIds a list to which identifiables and the id of the referencing ar element will be added
	 * @return the loaded objects
	 */
	public static LinkedHashSet<IDiagnosticRequestCurrentPowertrainDataClass> dbClassLoadDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticRequestCurrentPowertrainDataClass>> referingIds) {
		LinkedHashSet<IDiagnosticRequestCurrentPowertrainDataClass> classes = new LinkedHashSet<IDiagnosticRequestCurrentPowertrainDataClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// All result set access is serialised on the accessor, which shares cached prepared
			// statements among callers.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result =  accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}			
				// The column count is needed only when referring ids are collected, because the
				// referencing element's id is read from the last selected column. The -1 is never
				// used as an index.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestCurrentPowertrainDataClass o = dbClassLoadCreateClassDiagnosticRequestCurrentPowertrainDataClass(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IDiagnosticRequestCurrentPowertrainDataClass>(new Long(result.getLong(columns)),o));
					}
				}
				// close resultset to release external resources
				result.close();
			}
			// add in separate loop to avoid accessing the result set while in a select of a referenced class the result set
			// can get closed and another query is performed
			if (recurse) {
				// Referenced entities are loaded only after the loop above, once the result set is
				// closed.
				for (IDiagnosticRequestCurrentPowertrainDataClass o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	

	
	/**
	 * Loads all entities of type DiagnosticRequestCurrentPowertrainDataClass and returns them in a map with the short name
	 * as key.
	 * @param tresosDB the TresosDB instance
	 * @param statement the statement to select the ids of objects (column 1) to load  (id as long)
	 * @param attributes the list of attribute names selected in the statement
	 * @param recurse whether referenced entities should be loaded, too
	 * @return the objects loaded
	 */	
	public static LinkedHashMap<String,IDiagnosticRequestCurrentPowertrainDataClass> dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainDataClass(tresosDB, statement, attributes, recurse, null);
	}
	

	/**
	 * Loads all entities of type DiagnosticRequestCurrentPowertrainDataClass from statement and returns them in a map with 
	 * the short name as key and a list of referring ids.
	 * @param tresosDB the TresosDB instance
	 * @param statement the statement to select the ids of objects (column 1) to load (id as long)
	 * @param attributes the list of attribute names selected in the statement
	 * @param recurse whether referenced entities should be loaded, too
	 * @param referingIds a list to which identifiables and the id of the referencing ar element will be added
	 * @return the loaded objects
	 */	
	public static LinkedHashMap<String,IDiagnosticRequestCurrentPowertrainDataClass> dbClassLoadIdentifiableDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDiagnosticRequestCurrentPowertrainDataClass>> referingIds) {
		LinkedHashMap<String,IDiagnosticRequestCurrentPowertrainDataClass> classes = new LinkedHashMap<String,IDiagnosticRequestCurrentPowertrainDataClass>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result =  accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}	
				// The column count is needed only when referring ids are collected, because the
				// referencing element's id is read from the last selected column.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticRequestCurrentPowertrainDataClass o = dbClassLoadCreateClassDiagnosticRequestCurrentPowertrainDataClass(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Keys are short names, so a later row with the same short name replaces the
					// earlier entry in the map. The referring-id list still receives both rows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long,IDiagnosticRequestCurrentPowertrainDataClass>(new Long(result.getLong(columns)),o));
					}
				}
				// close resultset to release external resources
				result.close();
			}
			// add in separate loop to avoid accessing the result set while in a select of a referenced class the result set
			// can get closed and another query is performed
			if (recurse) {
				// Referenced entities are loaded only after the loop above, once the result set is
				// closed.
				for (IDiagnosticRequestCurrentPowertrainDataClass o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	
	
	
	
	/**
	 * Creates an instance of a subclass of DiagnosticRequestCurrentPowertrainDataClass using reflection.
	 * @param tresosDB the TresosDB instance
	 * @param result the result set positioned at the row to create the entity for
	 * @param attributes the list of attribute names selected in the statement
	 * @return the created entity, null if the type of the entity is incompatible with DiagnosticRequestCurrentPowertrainDataClass
	 * @throws TresosDBException if the class cannot be created
	 */
	private static IDiagnosticRequestCurrentPowertrainDataClass dbClassLoadCreateClassDiagnosticRequestCurrentPowertrainDataClass(TresosDB tresosDB, ResultSet result, List<String> attributes) 
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows whose discriminator maps to no class, or to a class that does not implement
			// this interface, yield null, and the callers skip them.
			if(type == null ||  !IDiagnosticRequestCurrentPowertrainDataClass.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractDiagnosticCommonElement and the row id, so a row
			// already loaded yields the same instance. That is also what lets the LinkedHashSet
			// callers drop duplicate rows.
			IDiagnosticRequestCurrentPowertrainDataClass o = (IDiagnosticRequestCurrentPowertrainDataClass) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				// not cached yet: create it via reflection and cache it
				try {
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// query. With one, the four-argument constructor reads the current row. Any
					// subclass must therefore keep both constructors public.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticRequestCurrentPowertrainDataClass) c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticRequestCurrentPowertrainDataClass) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);	
				} catch (Exception e) {
					// Reflection failures are thrown as IllegalStateException instead of being
					// queued like SQL errors, so they abort the whole load.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	
	
	
	/**
	 * Loads the single attributes of the current object from DIA2_DiagnosticCommonElement.
	 * @throws TresosDBException on failure
	 */	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad((ResultSet) null, (List<String>) null);
	}
	
	/**
	 * Loads the single attributes of the current object from DIA2_DiagnosticCommonElement.
	 * @param result the current row of a select over DIA2_DiagnosticCommonElement
	 * @param attributes the list of attribute names selected in the statement
	 * @throws TresosDBException on failure
	 */	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id marks an entity that was never saved or has been deleted.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either the row or the attribute list is missing, this method queries the row
			// itself. The attribute list is then replaced so that it matches the column order of
			// that query.
			if (result == null || attributes == null) {
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_selectClassSingleAttributes");
				String[] attrs = new String[] {"accessPermissionValidity", "category", "uuid", "shortName",};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
								attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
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
				String discriminator = result.getString(2);
				// Only an exact discriminator match is accepted. A row of any other type,
				// including a subclass, is reported as INVALID_TYPE and leaves the fields
				// untouched.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {	
				// While this flag is set, dbSave returns at once, so no save started during
				// loading writes the half-loaded state back. The finally block clears it on every
				// exit path.
				m_dbLoop = true;
				
				// JDBC columns are 1-based, and columns 1 and 2 hold the id and the type
				// discriminator, so an attribute at list index i is read from column i + 3. With
				// the default list, "accessPermissionValidity" (index 0) is column 3 and
				// "shortName" (index 3) is column 6. A caller-supplied list must name the selected
				// columns in exactly this order.
				int idx = attributes.indexOf("accessPermissionValidity") + 3; // skip id and type
				// The column type from the result metadata decides validity, not the row value. A
				// column typed Types.NULL leaves the attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					// valueOf throws IllegalArgumentException for a string that is not an enum
					// constant. The SQLException handler below does not catch it, but the finally
					// block still clears m_dbLoop.
					setAccessPermissionValidity(DiagnosticAccessPermissionValidityEnum.valueOf(result.getString(idx)));
				} else {
					setAccessPermissionValidityInvalid();
				}
				idx = attributes.indexOf("category") + 3; // skip id and type
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3; // skip id and type
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3; // skip id and type
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				// Only a result set opened here is closed. A caller's result set stays open so
				// that its loop can continue with next().
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}	
			// Cached custom attributes are dropped only after a successful load. The error paths
			// return before reaching this line.
			m_customAttributes = null;
		}
		return true;
	}
	
		
	/**
	 * Loads the referenced ARPackage and access permission of the current object from the database.
	 * @throws TresosDBException on failure
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
		dbLoadARPackage(false);
		
		dbLoadAccessPermission(false);
		
	}	
	

	/**
	 * Saves the DIA2_DiagnosticCommonElement and all referenced objects.
	 *
	 * @throws TresosDBException on failure
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves the DIA2_DiagnosticCommonElement and all referenced objects.
	 * If the object is already part of a TresosDB the new TresosDB has to be the same.
	 *
	 * @param tresosDB must be the already associcated instance or null
	 * @throws TresosDBException on failure
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the DIA2_DiagnosticCommonElement and possibly all referenced objects.
	 * If the object is already part of a TresosDB the new TresosDB has to be the same.
	 *
	 * @param tresosDB must be the associated instance or null
	 * @param refs bit mask of what to store; 2 alone only saves the references
	 * @throws TresosDBException on failure
	 */	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Re-entrant saves triggered while dbLoad fills the fields are dropped here.
		if(m_dbLoop) {
			return;
		}
		// A persistent entity cannot move to another TresosDB. A non-persistent one may be
		// attached to a new instance below.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask: 1 stores the single attributes and 2 stores the references. A value
		// like 4 has neither bit and is rejected. 3 stores both on insert, and 2 alone stores only
		// references.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An already persistent object saved with an explicit TresosDB does nothing unless refs is
		// exactly 2. dbSave(db) on a stored entity is a no-op, while dbSave() passes null and so
		// reaches the update branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent ARPackage has to be in the same TresosDB before this entity is saved, so
		// parents must be saved first.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Transactions nest by ownership: a transaction is begun and committed here only if none
		// was open. Every early return below skips the commit, so the finally block rolls back a
		// transaction this call opened.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// With refs == DB_SAVE_ASSOCIATIONS only the references are written, which requires a database id.
			// Otherwise the object is inserted if it has no id yet, or updated if it has one.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_insertSingleAttributes");			
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes =  accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_insertSingleAttributes",
								accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName"}));
					}
					// Parameter 1 is the discriminator, and 2 to 5 follow the attribute array
					// order in the statement above. Invalid attributes are stored as SQL NULL.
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
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}	
					// The generated id must be in place before the custom attributes, the cache
					// entry and the references are saved, since they all key on it.
					m_dbId = accessor.queryId();			
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}	
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// References are written on insert only when bit 2 is set. The update branch below
				// never touches them, so a persistent entity needs dbSave with refs == DB_SAVE_ASSOCIATIONS to store
				// changed references.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
				} 
			} else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_updateSingleAttributes");	
				try {	
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_updateSingleAttributes",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement","ID", "DiagnosticCommonElement_Type", new String[]{"accessPermissionValidity", "category", "uuid", "shortName"}));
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
					// Parameter 6 is the id in the WHERE clause of the update.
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
	}	
	
	
	/**
	 * Delete a DiagnosticRequestCurrentPowertrainDataClass.
	 *
	 * @throws TresosDBException on failure
	 */	
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		// References and custom attributes are removed before the row itself, and outside the
		// transaction opened below.
		unsetAllAccessPermission();
		unsetAllARPackage();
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
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_removeSingleAttributes");	
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticRequestCurrentPowertrainDataClass_removeSingleAttributes",
							accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));					
				}							
				removeSingleAttributes.setLong(1, m_dbId);
				// The update count is not checked here, unlike in dbSave, so deleting a row that
				// is already gone reports no error.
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
		// The entity is uncached and detached even if the delete queued an error. Afterwards
		// dbIsPersistent is false, and dbSave(db) would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	/**
	 * Returns the db factory.
	 * @return the db factory
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Returns the possible parent types according to the meta model definition of this class.
	 * @return the possible parent types
	 */
	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class);
	}
	
	/**
	 * Returns the parent of the model element.
	 * @return the parent package
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only an ARPackage is returned as parent, so an entity without one reports no parent.
		parent = (IClassEntity) getARPackage();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	/**
	 * Returns true, if the model element has a parent.
	 * @return true, if a parent exists
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Instantiates an object of this class type.
	 */		
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticRequestCurrentPowertrainDataClass();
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


	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity> ();
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		
		
		// This class has no children, so every child operation throws with code 2.
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}	
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}	
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
	}	
	
	@Override
	public List<String> modelGetReferenceNames() {
		// The list is built lazily without locking. Concurrent first calls may each build an equal
		// list.
		if (s_modelReferenceNames  == null) {					
			List<String> modelReferenceNames = Arrays.asList("accessPermission");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);   			
		}
        return s_modelReferenceNames;
	}


	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getAccessPermission() != null) {
			results.add((IClassEntity)getAccessPermission());	
		}
		return results;
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "accessPermission":
			if (getAccessPermission() != null) {
				results.add((IClassEntity)getAccessPermission());	
			}
			return results;
		}
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
	}
	
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		}
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		}
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "accessPermission":
			return false;
		}
		
		throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {		
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName()); 
			}
			setAccessPermission((IDiagnosticAccessPermission) ref);		
			return;
		}		
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}


	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "accessPermission":
			if (!(ref instanceof IDiagnosticAccessPermission)) {
				throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName()); 
			}
			// The reference is single-valued, so it is cleared whatever ref was passed, as long as
			// ref has the right type.
			setAccessPermission(null );		
			return;
		}		
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "accessPermission":
			return true;
		}		
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}
	
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "accessPermission":
			return IDiagnosticAccessPermission.class;
		}		
        throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames  == null) {					
			List<String> modelAttributeNames = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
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
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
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

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "accessPermissionValidity": 
			// A value of the wrong type fails here with ClassCastException, not with a
			// TresosDBException.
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
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "accessPermissionValidity": 
			// Removing an attribute marks it invalid, and the value argument is ignored.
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
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}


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
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}
	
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
			throw new TresosDBException (TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
		}
	}

	/**
	 * Verify the DiagnosticRequestCurrentPowertrainDataClass.
	 * @param verifier the verifier instance to be used
	 * @param recursive whether the verification should be applied recursively
	 * @param status a status instance to which the result is added
	 */	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier can check this type. A missing or foreign verifier is recorded
		// in status if status is non-null, and nothing is verified.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyDiagnosticRequestCurrentPowertrainDataClass(this, status);
        } else {
        	if (verifier == null) {
        		if (status != null)
        			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainDataClass"));
        	} else {
        		if (status != null)
        			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainDataClass"));
        	}
        }
	}
	


	/**
	 * Returns all custom attribute definitions valid for this entity.
	 * @return the list of attribute definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the literal entity name, so renaming the class does not
		// change which definitions apply.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticRequestCurrentPowertrainDataClass");
	}
	
	/**
	 * Returns the custom attribute definition with the given name.
	 * @param attributeName the name of the attribute
	 * @return the attribute definition or null, if a definition with the given name does not exist
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticRequestCurrentPowertrainDataClass", attributeName);
	}

	

}
