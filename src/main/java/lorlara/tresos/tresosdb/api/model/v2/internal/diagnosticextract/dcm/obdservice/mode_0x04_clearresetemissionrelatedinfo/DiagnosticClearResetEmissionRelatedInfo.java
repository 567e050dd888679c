package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Persistent model entity stored as a row of DIA2_DiagnosticCommonElement and told apart by
 * DB_DISCRIMINATOR_VALUE in the type column. It holds category, uuid and shortName plus two
 * single-valued references: the access permission and the clear/reset info class. It has no
 * children.
 */
public class DiagnosticClearResetEmissionRelatedInfo extends AbstractDiagnosticServiceInstance implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticClearResetEmissionRelatedInfo, IConstants, IModelElementNames {
	
	/* Constructors */
	
	protected DiagnosticClearResetEmissionRelatedInfo() {
		this.setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * shortName must be non-empty. A new random UUID is assigned.
	 */
	public DiagnosticClearResetEmissionRelatedInfo(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticClearResetEmissionRelatedInfo.class;
	}
	
	/**
	 * Value stored in the type column of DIA2_DiagnosticCommonElement for this class. dbLoad
	 * rejects rows that hold any other value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticClearResetEmissionRelatedInfo.class);
	
	/**
	 * Loads the row at once. dbLoad throws TresosDBException if the id is negative or tresosDB is
	 * null.
	 */
	@Deprecated
	public DiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad();
	}
	
	/**
	 * Takes attribute values from the current row of result, which the caller has positioned;
	 * attributes gives the column order.
	 */
	@Deprecated
	public DiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		this.dbLoad(result, attributes);
	}
	
	/**
	 * Reattaching to the same TresosDB does nothing.
	 */
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * The statement is created once and then reused under its name from the accessor.
	 */
	public static LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfo> dbClassLoadDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"DiagnosticClearResetEmissionRelatedInfo_selectIds",
				accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", (String)null)
			);
		}
		return dbClassLoadDiagnosticClearResetEmissionRelatedInfo(tresosDB, selectIds, (List<String>)null, recurse);
	}
	
	/**
	 * Returns the first object for the id, or null when the row is missing, is not of this type,
	 * or the id cannot be bound.
	 */
	public static IDiagnosticClearResetEmissionRelatedInfo dbClassLoadDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"DiagnosticClearResetEmissionRelatedInfo_selectClassById",
			accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", (String[])null)
		);
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfo> loadedClasses = dbClassLoadDiagnosticClearResetEmissionRelatedInfo(tresosDB, selectClassById, (List<String>)null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfo> dbClassLoadDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticClearResetEmissionRelatedInfo(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement and builds one object per row whose type is this class or a subtype;
	 * other rows are skipped. With referingIds, the value in each row's last column is recorded
	 * together with its object. Errors are queued and whatever was loaded so far is returned, so
	 * the set is never null.
	 */
	public static LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfo> dbClassLoadDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfo>> referingIds) {
		final LinkedHashSet<IDiagnosticClearResetEmissionRelatedInfo> classes = new LinkedHashSet<>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock is held while the result set of the shared statement is read.
			synchronized(accessor) {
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
				// The column count is read only when referring ids are wanted; it is the index of
				// the last column.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticClearResetEmissionRelatedInfo o = dbClassLoadCreateClassDiagnosticClearResetEmissionRelatedInfo(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticClearResetEmissionRelatedInfo>(result.getLong(columns), o));
					}
				}
				
				result.close();
			}
			
			// Referenced data is loaded only after the result set is closed and the lock released.
			if (recurse) {
				for(IDiagnosticClearResetEmissionRelatedInfo o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfo> dbClassLoadIdentifiableDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticClearResetEmissionRelatedInfo(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Works like the set variant but keys objects by shortName. A later row with an equal
	 * shortName replaces the earlier object and keeps the earlier key position.
	 */
	public static LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfo> dbClassLoadIdentifiableDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfo>> referingIds) {
		final LinkedHashMap<String, IDiagnosticClearResetEmissionRelatedInfo> classes = new LinkedHashMap<>();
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
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticClearResetEmissionRelatedInfo o = dbClassLoadCreateClassDiagnosticClearResetEmissionRelatedInfo(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticClearResetEmissionRelatedInfo>(result.getLong(columns), o));
					}
				}
				
				result.close();
			}
			
			if (recurse) {
				for(IDiagnosticClearResetEmissionRelatedInfo o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Reads the ID from column 1 and the type from column 2. Returns null for an unknown type or
	 * one not assignable to this interface. An entity already cached under
	 * AbstractDiagnosticCommonElement with this id is reused, so each id maps to one object per
	 * accessor. Otherwise the deprecated constructor is called by reflection: without attributes
	 * it runs its own query, and with attributes it reads the current row. Any construction
	 * failure becomes an IllegalStateException.
	 */
	private static IDiagnosticClearResetEmissionRelatedInfo dbClassLoadCreateClassDiagnosticClearResetEmissionRelatedInfo(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !(IDiagnosticClearResetEmissionRelatedInfo.class.isAssignableFrom(type))) {
				return null;
			}
			IDiagnosticClearResetEmissionRelatedInfo o = (IDiagnosticClearResetEmissionRelatedInfo)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IDiagnosticClearResetEmissionRelatedInfo)c.newInstance(new Object[] { tresosDB, new Long(id) });
					}
					else {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IDiagnosticClearResetEmissionRelatedInfo)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}  catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return this.dbLoad((ResultSet)null, (List<String>)null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Precondition: the object has a database id and an attached TresosDB. A negative id means
		// it was never saved.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// Without both a row and its column list, the row is fetched here by m_dbId with the
			// three single attributes.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_selectClassSingleAttributes");
				String[] attrs = new String[]{"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"DiagnosticClearResetEmissionRelatedInfo_selectClassSingleAttributes",
							accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs)
						);
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No row for this id means nothing was loaded. The method returns false
					// without queuing an error.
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
				// The stored type must equal this class's discriminator exactly. A row of another
				// type is reported as INVALID_TYPE and nothing is copied.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;				
			}
			try {
				// While this flag is set, dbSave returns at once. Setters called while copying
				// column values into the object therefore do not write the same values back to the
				// database.
				m_dbLoop = true;
				
				// Columns 1 and 2 of each row hold the ID and the type, so attribute columns start
				// at 3. With the default list {"category", "uuid", "shortName"}, category is
				// column 3, uuid is 4 and shortName is 5. With the four-name list used by the
				// reference load, category moves to column 4.
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is Types.NULL marks the attribute invalid instead
				// of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setCategory(result.getString(idx));	
				}
				else {
					this.setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setUuid(result.getString(idx));	
				}
				else {
					this.setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					this.setShortName(result.getString(idx));	
				}
				else {
					this.setShortNameInvalid();
				}
				// Only a result set this method opened itself is closed. A result set supplied by
				// the caller is still being iterated by the caller's loop.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so a failed load does not leave the object ignoring every
				// later save.
				m_dbLoop = false;
			}
			// Custom attributes cached before the load are dropped once the attributes have been
			// read.
			m_customAttributes = null;
		}
		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
dbLoadAccessPermission(false);
dbLoadClearResetEmissionRelatedDiagnosticInfoClass(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Saves only an object that is already attached and has an id, writing both attributes and
		// references; otherwise does nothing.
		if (m_tresosDB != null && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs is a bit mask: 1 writes this object's own row, 2 writes its references, and 3 does
	 * both. With refs == DB_SAVE_ASSOCIATIONS the object must already be persistent. An object that already has an id
	 * is not saved again when a TresosDB is passed, unless only references are requested.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// A persistent object stays bound to its TresosDB, and saving it into a different one is
		// refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// With no database given, the attached one is used. A given database becomes the attached
		// one from here on.
		if  (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)this.modelGetParent();
		// The parent package must already belong to the same TresosDB, so this object cannot be
		// saved before its parent is attached.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running. A caller's open transaction is joined
		// and left for that caller to commit.
		boolean hasTransaction = accessor.hasTransaction();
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
dbSaveClearResetEmissionRelatedDiagnosticInfoClass(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticClearResetEmissionRelatedInfo_insertSingleAttributes",
							accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"})
						);
					}
					// Parameter 1 is the type column. Parameters 2 to 4 follow the order category,
					// uuid, shortName, with SQL NULL for an invalid attribute.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (this.isCategoryValid()) {
						insertSingleAttributes.setString(2, this.getCategory());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						insertSingleAttributes.setString(3, this.getUuid());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						insertSingleAttributes.setString(4, this.getShortName());
					}
					else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Exactly one row must be inserted. Otherwise the error is queued and the
					// finally block rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is read right after the insert. The custom attributes, the
					// cache entry and the reference updates all need it.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// References are written only after the row exists, because each reference update
				// addresses the row by m_dbId.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
dbSaveClearResetEmissionRelatedDiagnosticInfoClass(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"DiagnosticClearResetEmissionRelatedInfo_updateSingleAttributes",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[]{"category", "uuid", "shortName"})
						);
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (this.isCategoryValid()) {
						updateSingleAttributes.setString(2, this.getCategory());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (this.isUuidValid()) {
						updateSingleAttributes.setString(3, this.getUuid());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (this.isShortNameValid()) {
						updateSingleAttributes.setString(4, this.getShortName());
					}
					else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// Parameter 5 is the ID that selects the row. Exactly one updated row is
					// expected.
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// A transaction opened here is still open only when an early return or exception
			// skipped the commit, so that work is rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * A non-persistent object is ignored. References and custom attributes are removed before the
	 * row itself. Afterwards the object leaves the cache and is detached (no TresosDB, id -1) even
	 * if the delete queued an error, so a later save with a TresosDB inserts it as a new row.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!this.dbIsPersistent()) {
			return;
		}
		// Reference columns are cleared while the row still exists, because the unset updates
		// address it by m_dbId.
		unsetAllAccessPermission();
unsetAllClearResetEmissionRelatedDiagnosticInfoClass();
unsetAllARPackage();
// Unsetting the parent may already have deleted this entity.
if (!this.dbIsPersistent()) {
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"DiagnosticClearResetEmissionRelatedInfo_removeSingleAttributes",
						accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID")
					);
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	private IDiagnosticClearResetEmissionRelatedInfoClass m_clearResetEmissionRelatedDiagnosticInfoClass = null;
	
	protected void setClearResetEmissionRelatedDiagnosticInfoClass_(final IDiagnosticClearResetEmissionRelatedInfoClass clearResetEmissionRelatedDiagnosticInfoClass) {
		setClearResetEmissionRelatedDiagnosticInfoClass(clearResetEmissionRelatedDiagnosticInfoClass);
	}
	
	/**
	 * Casts to the implementation class, so a reference of another
	 * IDiagnosticClearResetEmissionRelatedInfoClass implementation fails with ClassCastException.
	 */
	protected DiagnosticClearResetEmissionRelatedInfoClass getClearResetEmissionRelatedDiagnosticInfoClass_() {
		dbLoadClearResetEmissionRelatedDiagnosticInfoClass(false);
		checkClearResetEmissionRelatedDiagnosticInfoClass();
		return (DiagnosticClearResetEmissionRelatedInfoClass)m_clearResetEmissionRelatedDiagnosticInfoClass;
	}
	
	/**
	 * The stored reference is loaded first, so the comparison and the unset of the old value
	 * reflect the database. Setting the same object again does nothing. The old column value is
	 * cleared before the new one is written.
	 */
	@Override
	public void setClearResetEmissionRelatedDiagnosticInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass clearResetEmissionRelatedDiagnosticInfoClass) throws TresosDBException {
		dbLoadClearResetEmissionRelatedDiagnosticInfoClass(false);
		if (m_clearResetEmissionRelatedDiagnosticInfoClass == clearResetEmissionRelatedDiagnosticInfoClass) {
			return;
		}
		checkSetClearResetEmissionRelatedDiagnosticInfoClass(clearResetEmissionRelatedDiagnosticInfoClass);
		if (m_clearResetEmissionRelatedDiagnosticInfoClass != null) {
			dbUnsetClearResetEmissionRelatedDiagnosticInfoClass(m_clearResetEmissionRelatedDiagnosticInfoClass);
		}
		m_clearResetEmissionRelatedDiagnosticInfoClass = clearResetEmissionRelatedDiagnosticInfoClass;
		if (m_clearResetEmissionRelatedDiagnosticInfoClass != null) {
			dbSetClearResetEmissionRelatedDiagnosticInfoClass(m_clearResetEmissionRelatedDiagnosticInfoClass);
		}
	}
	
	/**
	 * A null argument means unset and is not checked. The reference is refused only when both
	 * objects are attached to different TresosDBs; a detached side is accepted.
	 */
	private void checkSetClearResetEmissionRelatedDiagnosticInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass clearResetEmissionRelatedDiagnosticInfoClass) throws TresosDBException{
		if (clearResetEmissionRelatedDiagnosticInfoClass == null) {
			// UnsetOperation no need for checking
			return;
		}
		if (this.dbGetTresosDB() != null && clearResetEmissionRelatedDiagnosticInfoClass.dbGetTresosDB() != null && this.dbGetTresosDB() != clearResetEmissionRelatedDiagnosticInfoClass.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllClearResetEmissionRelatedDiagnosticInfoClass() throws TresosDBException {
		setClearResetEmissionRelatedDiagnosticInfoClass(null);
	}
	@Override
	public IDiagnosticClearResetEmissionRelatedInfoClass getClearResetEmissionRelatedDiagnosticInfoClass() throws TresosDBException {
		dbLoadClearResetEmissionRelatedDiagnosticInfoClass(false);
		checkClearResetEmissionRelatedDiagnosticInfoClass();
		return m_clearResetEmissionRelatedDiagnosticInfoClass;
	}
	
	/**
	 * Throws instead of returning null when no reference is set.
	 */
	@Override
	public IDiagnosticClearResetEmissionRelatedInfoClass getValidClearResetEmissionRelatedDiagnosticInfoClass() throws TresosDBException {
		if (!this.isClearResetEmissionRelatedDiagnosticInfoClassValid()) {
			throw this.newInvalidQueryException("ClearResetEmissionRelatedDiagnosticInfoClass");
		}
		return this.getClearResetEmissionRelatedDiagnosticInfoClass();
	}
	
	@Override
	public boolean isClearResetEmissionRelatedDiagnosticInfoClassValid() throws TresosDBException {
		dbLoadClearResetEmissionRelatedDiagnosticInfoClass(false);
		checkClearResetEmissionRelatedDiagnosticInfoClass();
		return m_clearResetEmissionRelatedDiagnosticInfoClass != null;
	}
	
	@Override
	public boolean isClearResetEmissionRelatedDiagnosticInfoClassOptional() {
		return true;
	}
	
	/**
	 * While this object is persistent, a target that is no longer persistent is dropped, so the
	 * getters never return a reference to an entity without a row.
	 */
	private void checkClearResetEmissionRelatedDiagnosticInfoClass() throws TresosDBException {
		if (dbIsPersistent() && m_clearResetEmissionRelatedDiagnosticInfoClass != null && !m_clearResetEmissionRelatedDiagnosticInfoClass.dbIsPersistent()) {
			this.setClearResetEmissionRelatedDiagnosticInfoClass(null);
		}
	}
	
	private void dbSetClearResetEmissionRelatedDiagnosticInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass clearResetEmissionRelatedDiagnosticInfoClass) throws TresosDBException {
		dbSetClearResetEmissionRelatedDiagnosticInfoClass(clearResetEmissionRelatedDiagnosticInfoClass, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetClearResetEmissionRelatedDiagnosticInfoClass = false;
	
	/**
	 * Writes the target's id into the reference column of this object's row. Only a persistent
	 * object writes, and the target must then be persistent too or TresosDBException code 8 is
	 * thrown. Once written, the flag skips repeat writes until the reference is unset. SQL errors
	 * are queued, not thrown, and leave the flag unset.
	 */
	private void dbSetClearResetEmissionRelatedDiagnosticInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass clearResetEmissionRelatedDiagnosticInfoClass, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if (!clearResetEmissionRelatedDiagnosticInfoClass.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticClearResetEmissionRelatedInfo", "clearResetEmissionRelatedDiagnosticInfoClass", this.getNearestIdentifiableAsPath(), "IDiagnosticClearResetEmissionRelatedInfoClass")
					);
				}
				if (!m_dbIsSetClearResetEmissionRelatedDiagnosticInfoClass) {
					long otherId = clearResetEmissionRelatedDiagnosticInfoClass.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_dbSetClearResetEmissionRelatedDiagnosticInfoClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"DiagnosticClearResetEmissionRelatedInfo_dbSetClearResetEmissionRelatedDiagnosticInfoClass",
								accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", (String)null, new String[]{"DiagnosticClearResetEmissionRelatedInfo_ClearResetEmissionRelatedDiagnosticInfoClass_ID"})
							);
						}
					
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
					
						dbExecuteUpdate(query);
						m_dbIsSetClearResetEmissionRelatedDiagnosticInfoClass = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Writes SQL NULL into the reference column through the same named statement as the set
	 * operation. The database is touched only when a value was written before; the flag is cleared
	 * in every case.
	 */
	private void dbUnsetClearResetEmissionRelatedDiagnosticInfoClass(final IDiagnosticClearResetEmissionRelatedInfoClass clearResetEmissionRelatedDiagnosticInfoClass) {
		if (dbIsPersistent() && m_dbIsSetClearResetEmissionRelatedDiagnosticInfoClass) {
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_dbSetClearResetEmissionRelatedDiagnosticInfoClass");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"DiagnosticClearResetEmissionRelatedInfo_dbSetClearResetEmissionRelatedDiagnosticInfoClass",
							accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", (String)null, new String[]{"DiagnosticClearResetEmissionRelatedInfo_ClearResetEmissionRelatedDiagnosticInfoClass_ID"})
						);
					}
				
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
				
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetClearResetEmissionRelatedDiagnosticInfoClass = false;
	}
	
	/**
	 * Loads this reference for every instance of this type in one join query, not only for this
	 * object. Cache flag 101 for this type records that the pass is done, so later calls skip the
	 * query unless recurse is true.
	 */
	protected void dbLoadClearResetEmissionRelatedDiagnosticInfoClass(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (recurse || !cache.isLoaded(this.dbGetType(), 101)) {
					List<String> dbLoadAttributesClearResetEmissionRelatedDiagnosticInfoClass = Arrays.asList(new String[]{"accessPermissionValidity", "category", "uuid", "shortName"});
					PreparedStatement query = accessor.getPreparedStatement("DiagnosticClearResetEmissionRelatedInfo_dbLoadClearResetEmissionRelatedDiagnosticInfoClass");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement(
								"DiagnosticClearResetEmissionRelatedInfo_dbLoadClearResetEmissionRelatedDiagnosticInfoClass",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "DIA2_DiagnosticCommonElement", "ID", "DiagnosticClearResetEmissionRelatedInfo_ClearResetEmissionRelatedDiagnosticInfoClass_ID", dbLoadAttributesClearResetEmissionRelatedDiagnosticInfoClass.toArray(new String[dbLoadAttributesClearResetEmissionRelatedDiagnosticInfoClass.size()]))
							);
						}
					
						List<Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass>> referencedIds = new ArrayList<>();
						DiagnosticClearResetEmissionRelatedInfoClass.dbClassLoadDiagnosticClearResetEmissionRelatedInfoClass(m_tresosDB, query, dbLoadAttributesClearResetEmissionRelatedDiagnosticInfoClass, recurse, referencedIds);
						// Reset before the loop so this object ends up with null when no row
						// refers to a target.
						m_clearResetEmissionRelatedDiagnosticInfoClass = null;
						
						boolean isDbClassLoadDiagnosticClearResetEmissionRelatedInfo = false;
						for (Pair<Long, IDiagnosticClearResetEmissionRelatedInfoClass> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							// Each pair holds the referring row's id (first) and the loaded target
							// (last). The referring object is found in the cache by that id.
							IDiagnosticClearResetEmissionRelatedInfo other = (IDiagnosticClearResetEmissionRelatedInfo)cache.getEntity(this.dbGetType(), id);
							// A cache miss triggers one full load of all instances of this type.
							// The flag stops that load from being repeated for each further miss.
							if (other == null && !isDbClassLoadDiagnosticClearResetEmissionRelatedInfo) {
								dbClassLoadDiagnosticClearResetEmissionRelatedInfo(m_tresosDB, false);
								isDbClassLoadDiagnosticClearResetEmissionRelatedInfo = true;
								other = (IDiagnosticClearResetEmissionRelatedInfo)cache.getEntity(this.dbGetType(), id);
							}
							// The field and the written-flag are set directly, not through the
							// setter, so no update is sent for values just read from the database.
							if (other instanceof DiagnosticClearResetEmissionRelatedInfo) {
								((DiagnosticClearResetEmissionRelatedInfo)other).m_clearResetEmissionRelatedDiagnosticInfoClass = referencedId.getLast();
								((DiagnosticClearResetEmissionRelatedInfo)other).m_dbIsSetClearResetEmissionRelatedDiagnosticInfoClass = true;
							}
						}
						
						// Marked only after the whole pass succeeds. After a TresosDBException the
						// flag stays unset and the next access queries again.
						cache.setLoaded(this.dbGetType(), 101);
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Only a non-null reference is written here. A null reference leaves the column as it is.
	 */
	protected void dbSaveClearResetEmissionRelatedDiagnosticInfoClass(int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			if (m_clearResetEmissionRelatedDiagnosticInfoClass != null) {
				dbSetClearResetEmissionRelatedDiagnosticInfoClass(m_clearResetEmissionRelatedDiagnosticInfoClass, ref);
			}
		}
	}
	
	/**
	* Gets the parent types of this class.
	* <p>
	* All classes that are allowed parents for this class are listed in the return list.
	* </p>
	* @return The list of parent types of this class (never <code>null</code>).
	*/
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}
	
	/**
	* Gets the parent of this object.
	* @return The parent of this class (returns <code>null</code> if it is not contained in a package)
	*/
	@Override
	public IClassEntity modelGetParent() {
		// Only the ARPackage is consulted; the result is null when the object is not in a package.
		IClassEntity parent = (IClassEntity)(this.getARPackage());
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	/**
	* Determines if this object has a parent.
	* @return <code>true</code> if the object has a valid parent, i.e. is contained in a parent object.
	*/
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	* Gets a new object instance of this class type.
	* @return The new object instance of this class type (never <code>null</code>).
	*/
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticClearResetEmissionRelatedInfo();
	}
	
	/**
	* Gets the name of this object.
	* @return The name of this object OR <code>null</code> if the object has no name.
	*/
	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}
	
	/**
	* Gets the ability of the class to have children.
	* @return <code>true</code> if this class accept children, otherwise <code>false</code>.
	*/
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	/**
	* Gets a list of all supported child types (spelling of the internal database schema tables).
	* @return The list of supported child types in the database schema application point of view.
	*/
	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}
	
	/**
	* Gets a list of all child elements.
	* @return The list with all children or an empty list if this object has no children.
	*/
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	* Gets a list of all child elements from a specified type (spelling of the internal database schema).
	* @param name The type as string of the child elements
	* @return The list with all child elements from the specified type (empty list if no children of this type are found).
	*/
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	* Adds the specific child to the object.
	* @param name The name of the child role.
	* @param child The child that will be added.
	* @throws TresosDBException if the specified type is not a valid child for this element.
	*/
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This type has no children, so every name throws.
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	* Removes all specific child from the object.
	* @param name The name of the child role.
	* @param child The child that will be removed.
	* @throws TresosDBException if the specified type is not a valid child for this element.
	*/
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	* Determines, if the given child is a single-value child.
	* @param name The name of the child role.
	* @return true in case of a single-value child, otherwise false.
	* @throws TresosDBException if the specified type is not a valid child for this element.
	*/
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	* Determines, if the given child is atpSplitable (can be split up into several arxml files).
	* @param name The name of the child role.
	* @return true in case of an atpSplitable child, otherwise false.
	* @throws TresosDBException if the specified type is not a valid child for this element.
	*/
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	* Determines, if the given child is ordered.
	* @param name The name of the child role.
	* @return true in case of an ordered child, otherwise false.
	* @throws TresosDBException if the specified type is not a valid child for this element.
	*/
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	* Gets the java type of the specified child.
	* @param name The type as string of the child.
	* @return The java type of the specified child.
	* @throws TresosDBException if the specified type is not a valid child for this element.
	*/
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/* References */
	/**
	* Gets a list of all supported reference types (spelling of the internal database schema).
	* @return The list of supported referenced types in the database schema application point of view.
	*/
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and shared by all instances. The returned list is unmodifiable.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.<String>asList("accessPermission", "clearResetEmissionRelatedDiagnosticInfoClass");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	* Gets a list of all reference elements.
	* @return The list with all references or an empty list if this object has no references.
	*/
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (this.getAccessPermission() != null) {
			results.add((IClassEntity)this.getAccessPermission());
		}
		if (this.getClearResetEmissionRelatedDiagnosticInfoClass() != null) {
			results.add((IClassEntity)this.getClearResetEmissionRelatedDiagnosticInfoClass());
		}
		return results;
	}
	/**
	* Gets a list of all reference elements from a specified type (spelling of the internal database schema).
	* @param name The role name of the reference element.
	* @return The list with all reference elements of the specified type (if no reference is set or of this type are found it returns an empty list).
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
			case "accessPermission":
				if (this.getAccessPermission() != null) {
					results.add((IClassEntity)this.getAccessPermission());
				}
				break;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				if (this.getClearResetEmissionRelatedDiagnosticInfoClass() != null) {
					results.add((IClassEntity)this.getClearResetEmissionRelatedDiagnosticInfoClass());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	/**
	* Determines, if the given reference is atpSplitable (can be split up into several arxml files).
	* @param name The name of the reference.
	* @return true in case of an atpSplitable reference, otherwise false.
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch(name) {
			case "accessPermission":
				return false;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	* Determines, if the given reference is AUTOSAR compatible (original reference).
	* @param name The name of the reference.
	* @return <code>true</code> in case of an original reference, otherwise <code>false</code>.
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch(name) {
			case "accessPermission":
				return true;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	* Determines, if the given reference is ordered.
	* @param name The name of the reference.
	* @return true in case of an ordered reference, otherwise false.
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public boolean modelIsReferenceOrdered(final String name) {
		switch(name) {
			case "accessPermission":
				return false;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	/**
	* Adds the specific reference to the object.
	* @param name The name of the referenceType
	* @param ref The reference that will be added.
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch(name) {
			case "accessPermission":
				if (ref instanceof IDiagnosticAccessPermission) {
					this.setAccessPermission((IDiagnosticAccessPermission)ref);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				break;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				if (ref instanceof IDiagnosticClearResetEmissionRelatedInfoClass) {
					this.setClearResetEmissionRelatedDiagnosticInfoClass((IDiagnosticClearResetEmissionRelatedInfoClass)ref);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticClearResetEmissionRelatedInfoClass.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	* Removes the specific reference from the object.
	* @param name The name of the referenceType
	* @param ref The reference that will be removed.
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		// Only the type of ref is checked. The single stored reference is cleared even when ref is
		// a different object.
		switch(name) {
			case "accessPermission":
				if (ref instanceof IDiagnosticAccessPermission) {
					this.setAccessPermission(null);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName());
				}
				break;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				if (ref instanceof IDiagnosticClearResetEmissionRelatedInfoClass) {
					this.setClearResetEmissionRelatedDiagnosticInfoClass(null);
				}
				else {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticClearResetEmissionRelatedInfoClass.class.getSimpleName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	* Determines, if the given reference is a single-value reference.
	* @param name The name of the reference.
	* @return true in case of a single-value reference, otherwise false.
	* @throws TresosDBException if the specified type is not a valid reference for this element.
	*/
	@Override
	public boolean modelIsSingleValueReference(final String name) {
		switch(name) {
			case "accessPermission":
				return true;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(final String name) {
		switch(name) {
			case "accessPermission":
				return IDiagnosticAccessPermission.class;
			case "clearResetEmissionRelatedDiagnosticInfoClass":
				return IDiagnosticClearResetEmissionRelatedInfoClass.class;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	/**
	* Gets a list of all supported attribute types.
	* @return The list of supported MetaData types of this class.
	*/
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.<String>asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	* Gets a copy of the value of the specified attribute.
	* @param name The rolename of the attribute
	* @return A list with the attribute value or an empty list if this attribute is not set.
	*/
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute gives an empty list, and an unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
			case "category":
				if (this.isCategoryValid()) {
					results.add(this.getCategory());
				}
				break;
			case "uuid":
				if (this.isUuidValid()) {
					results.add(this.getUuid());
				}
				break;
			case "shortName":
				if (this.isShortNameValid()) {
					results.add(this.getShortName());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	* Gets a copy of all set attribute values.
	* @return A list with the values of all valid attributes
	*/
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (this.isCategoryValid()) {
			results.add(this.getCategory());
		}
		if (this.isUuidValid()) {
			results.add(this.getUuid());
		}
		if (this.isShortNameValid()) {
			results.add(this.getShortName());
		}
		return results;
	}
	/**
	* Adds the specific attribute value to the object.
	* @param name The rolename of the attribute
	* @param value The attribute that will be added.
	*/
	@Override
	public void modelAddAttribute(final String name, final Object value) {
		// Values are cast to String, so any other type raises ClassCastException.
		switch(name) {
			case "category":
				this.setCategory((String)value);
				break;
			case "uuid":
				this.setUuid((String)value);
				break;
			case "shortName":
				this.setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	* Removes an attributes value from the object.
	* @param name The rolename of the attribute
	*/
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {
		// The value argument is ignored; the attribute is simply invalidated.
		switch(name) {
			case "category":
				this.setCategoryInvalid();
				break;
			case "uuid":
				this.setUuidInvalid();
				break;
			case "shortName":
				this.setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	* Determines, if the given attribute is a single-value.
	* @param name The name of the attribute.
	* @return true in case of a single-value attribute, otherwise false.
	* @throws TresosDBException if the specified type is not a valid attribute for this element.
	*/
	@Override
	public boolean modelIsSingleValueAttribute(final String name) {
		switch(name) {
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
	* Gets the java type of the given attribute.
	* @param name The name of the attribute.
	* @return The java type of the attribute.
	* @throws TresosDBException if the specified type is not a valid attribute for this element.
	*/
	public Class<?> modelGetAttributeType(final String name) {
		switch(name) {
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
	* Verifies an autosar object.
	* <p>
	* If the entity allows the usage of a custom verifier with user defined verification
	* the parameter <code>verifier</code> is used to delegate the verification to the
	* specific verifier.
	* </p>
	* @param verifier The verifier used for verification. See {@link IVerifier}.
	* @param recursive If <code>true</code> then also all children of this object are verified.
	* @param status The status object where the result of the verification is stored (if no errors are found the status is not changed)
	*/
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only an AbstractVerifier runs the common checks and the check for this type. A null
		// verifier adds MISSING_VERIFIER and any other verifier adds INCOMPATIBLE_VERIFIER; with a
		// null status nothing is recorded.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticClearResetEmissionRelatedInfo(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo"));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo"));
			}
		}
	}
	/**
	* Gets all custom attributes definitions of this class.
	* @return The map of attribute definitions to the associated attribute name.
	*/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "DiagnosticClearResetEmissionRelatedInfo");
	}
	
	/**
	* Gets the attribute definition for the custom attribute with specified name of this class.
	* @param attributeName The name of the attribute to get the definition of.
	* @return The attribute definition of the specified custom attribute.
	*/
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "DiagnosticClearResetEmissionRelatedInfo", attributeName);
	}
}
