package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistent model entity DiagnosticIumprDenominatorGroup which references a set of IDiagnosticIumpr.
 **/
public class DiagnosticIumprDenominatorGroup extends AbstractDiagnosticCommonElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticIumprDenominatorGroup, IConstants, IModelElementNames {
	
	/**
	* used by newInstance
	**/
	protected DiagnosticIumprDenominatorGroup() {
		// Used by newInstance. The entity gets a fresh UUID but no short name.
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	* Creates a new entity with the given short name
	**/
	public DiagnosticIumprDenominatorGroup(final String shortName) {
		// An empty short name is rejected before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	* Returns the interface type of this entity
	**/
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDiagnosticIumprDenominatorGroup.class;
	}
	
	/**
	 * Resolved from the factory when the class is initialised. The value is written to the type
	 * column on insert and update and compared on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticIumprDenominatorGroup.class);
	
	/**
	* Used to load from database
	* @param tresosDB the database
	* @param id the database id of the entity to load
	* @deprecated
	**/
	@Deprecated
	public DiagnosticIumprDenominatorGroup(TresosDB tresosDB, final long id) {
		// Used by the reflective class loader when no attribute list is given; the row is loaded
		// immediately.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	* Used to load from database
	* @param tresosDB the database
	* @param id the database id of the entity to load
	* @param result the result set containing the attribute values
	* @param attributes list of attribute columns contained in the result set
	* @deprecated
	**/
	@Deprecated
	public DiagnosticIumprDenominatorGroup(TresosDB tresosDB, final long id, ResultSet result, final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	* see IPersistentEntity
	**/
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the database the entity already has is a no-op.
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	* Load an instance from database
	* @param tresosDB the databse
	* @param recurse if class is aggregated by another loaded class may not be recursive
	* @return set of loaded instances
	* @exception TresosDBException maybe an illegal argument exeption
	**/
	public static LinkedHashSet<IDiagnosticIumprDenominatorGroup> dbClassLoadDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_selectIds");
		if(selectIds == null) {
			// Selects the id and type of every row in the shared table. Rows of other types are
			// skipped when instances are created.
			selectIds = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}
		return dbClassLoadDiagnosticIumprDenominatorGroup(tresosDB, selectIds, null, recurse);
	}
	
	/**
	* Loads a single instance from the database.
	* @param tresosDB the database
	* @param id the database id to load
	* @param recurse if class is aggregated by another loaded class may not be recursive
	* @return instance matching the criteria
	* @exception TresosDBException maybe an illegal argument exeption
	**/
	public static IDiagnosticIumprDenominatorGroup dbClassLoadDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, final long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements here, this one is not first fetched by name; it is created
		// on each call.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
		LinkedHashSet<IDiagnosticIumprDenominatorGroup> loadedClasses = dbClassLoadDiagnosticIumprDenominatorGroup(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded instance, or null when no row matched or the row had another
		// type.
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
	}
	
	/**
	* Load an instance from database
	* @param tresosDB the databse
	* @param statement the statement to retrieve database data
	* @param attributes attributes fetched from the database or {@code null} if all attributes shall be loaded
	* @param recurse if class is aggregated by another loaded class may not be recursive
	* @return set of loaded instances
	**/
	public static LinkedHashSet<IDiagnosticIumprDenominatorGroup> dbClassLoadDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticIumprDenominatorGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	* Load an instance from database
	* @param tresosDB the databse
	* @param statement the statement to retrieve database data
	* @param attributes attributes fetched from the database or {@code null} if all attributes shall be loaded
	* @param recurse if class is aggregated by another loaded class may not be recursive
	* @param referingIds receives the value of the last result column paired with each loaded instance, or {@code null}
	* @return set of loaded instances
	**/
	public static LinkedHashSet<IDiagnosticIumprDenominatorGroup> dbClassLoadDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IDiagnosticIumprDenominatorGroup>> referingIds) {
		final LinkedHashSet<IDiagnosticIumprDenominatorGroup> classes = new LinkedHashSet<IDiagnosticIumprDenominatorGroup>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}
				if(result == null) return classes;
				// The last column is only read when referingIds is given; -1 marks it as unused
				// and skips the metadata call. In the join query built by dbLoadIumpr, that column
				// carries the id of the referring group.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticIumprDenominatorGroup o = dbClassLoadCreateClassDiagnosticIumprDenominatorGroup(tresosDB, result, attributes);
					// A null result means the row's discriminator names neither this type nor a
					// subtype. Such rows are skipped and get no referingIds entry.
					if(o == null) continue;
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticIumprDenominatorGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the accessor lock has been released.
			if(recurse) {
				for(IDiagnosticIumprDenominatorGroup o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return classes;
		}
	}
	
	/**
	* Load an instance from database
	* @param tresosDB the databse
	* @param statement the statement to retrieve database data
	* @param attributes attributes fetched from the database or {@code null} if all attributes shall be loaded
	* @param recurse if class is aggregated by another loaded class may not be recursive
	* @return map of loaded instances
	**/
	public static LinkedHashMap<String, IDiagnosticIumprDenominatorGroup> dbClassLoadIdentifiableDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticIumprDenominatorGroup(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	* Load an instance from database
	* @param tresosDB the databse
	* @param statement the statement to retrieve database data
	* @param attributes attributes fetched from the database or {@code null} if all attributes shall be loaded
	* @param recurse if class is aggregated by another loaded class may not be recursive
	* @param referingIds receives the value of the last result column paired with each loaded instance, or {@code null}
	* @return map of loaded instances
	**/
	public static LinkedHashMap<String, IDiagnosticIumprDenominatorGroup> dbClassLoadIdentifiableDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, final List<Pair<Long, IDiagnosticIumprDenominatorGroup>> referingIds) {
		final LinkedHashMap<String, IDiagnosticIumprDenominatorGroup> classes = new LinkedHashMap<String, IDiagnosticIumprDenominatorGroup>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return classes;
				}
				if(result == null) return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IDiagnosticIumprDenominatorGroup o = dbClassLoadCreateClassDiagnosticIumprDenominatorGroup(tresosDB, result, attributes);
					if(o == null) continue;
					// Groups are keyed by short name. With duplicate names, the later row replaces
					// the earlier value, while referingIds keeps an entry for both.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticIumprDenominatorGroup>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(IDiagnosticIumprDenominatorGroup o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return classes;
		}
	}
	
	/**
	* Utility to create a single instance of {@link DiagnosticIumprDenominatorGroup} from database result.
	* @param tresosDB the database
	* @param result the result set
	* @param attributes the attributes beeing selected by the statement or {@code null} if all attributes should be selected
	* @return the created class instance or {@code null}
	**/
	private static IDiagnosticIumprDenominatorGroup dbClassLoadCreateClassDiagnosticIumprDenominatorGroup(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			final long id = result.getLong(1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			final String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticIumprDenominatorGroup.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by AbstractDiagnosticCommonElement and id because all these types
			// share the DIA2_DiagnosticCommonElement table. A cached instance is returned as is,
			// and the current row's values are not applied to it.
			IDiagnosticIumprDenominatorGroup o = (IDiagnosticIumprDenominatorGroup)accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null) {
				try {
					// With no attribute list, the two-argument constructor runs its own query;
					// otherwise the four-argument one reads the current row. Both are looked up on
					// the concrete type, so a subtype must declare both as public.
					if(attributes == null) {
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticIumprDenominatorGroup)(c.newInstance(tresosDB, id));
					} else {
						final Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticIumprDenominatorGroup)(c.newInstance(tresosDB, id, result, attributes));
					}
					// Adding the instance to the cache makes later loads of the same id return
					// this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) {
					// Any reflection or constructor failure becomes an unchecked
					// IllegalStateException rather than a queued error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
			return null;
		}
	}
	
	/**
	* see IPersistentEntity
	**/
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	* Reload attributes from database
	* @param result the result set containing the database values or {@code null} to perform own query
	* @param attributes the attributes fetched from the database or {@code null} if all database attributes should be fetched
	* @return true on success
	* @throws TresosDBException if states are invalid
	**/
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity was never stored or has been deleted.
		if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A caller's result set is only used together with its attribute list. If either one
			// is null, both are replaced by this method's own single-row query.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_selectClassSingleAttributes");
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A caller-supplied result set must already be positioned on the row to read.
					// The own query is moved to its first row here, and an empty result returns
					// false.
					if(result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
					return false;
				}				
			}
			try {
				final String discriminator = result.getString(2);
				// A row stored under another type is refused with INVALID_TYPE instead of being
				// read into this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)) );
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so the setters below cannot
				// write back to the row that is being read. The finally block clears it even when
				// reading fails.
				m_dbLoop = true;
				// Columns 1 and 2 hold the id and the type discriminator, so the attribute at list
				// index i is read from column i + 3. With the own query's list {"category",
				// "uuid", "shortName"}, category is column 3, uuid column 4 and shortName column
				// 5.
				int idx = attributes.indexOf("category") + 3;
				// The check uses the column type reported by the result metadata, not the row's
				// value. When that type is Types.NULL, the attribute is marked invalid instead of
				// being set.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else { setCategoryInvalid(); }
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else { setUuidInvalid(); }
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else { setShortNameInvalid(); }
				// Only the own query's result set is closed here. A caller's result set is still
				// being walked by the class loader.
				if(ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()) );
				return false;
			} finally {
				m_dbLoop = false;
			}
			// After a successful load, any custom attribute values held before it are discarded.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadIumpr(false);
	}
	
	/**
	* Save the object to the database
	* @throws TresosDBException may be a illegal argument exception, illegal state exception, ...
	**/
	@Override
	public void dbSave() throws TresosDBException {
		// Only a stored entity is saved. It is updated in its current database, with refs 3.
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	* Save entity to database including its references.
	* This call is equivalent to <code>dbSave(tresosDB, DB_SAVE_BOTH)</code>.
	* @param tresosDB the database to save to
	* @throws TresosDBException may be a illegal argument exception, illegal state exception, ...
	**/
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	* Save entity to database. With refs == DB_SAVE_ASSOCIATIONS only the references of an already persistent entity are saved.
	* @param tresosDB the database to save to or {@code null} to save to the current tresosDB
	* @param refs flags selecting which referenced entities should be saved
	* @throws TresosDBException may be a illegal argument exception, illegal state exception, ...
	**/
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Returns while dbLoad is filling attributes, so no write can happen in the middle of a
		// load.
		if (m_dbLoop) return;
		// An entity already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs is a bit set. A value of 1 inserts or updates the row. A value of 3 does the same
		// and, on insert, also stores the references. A value of 2 stores only the references and
		// requires a stored entity. At least one of the two low bits must be set.
		if((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Passing a database for an entity that is already stored does nothing unless refs is 2.
		// dbSave() passes null and so reaches the update below.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		final IEntity parentEntity = (IEntity)modelGetParent();
		// The parent package must already belong to the same database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only if none is open. Inside a caller's
		// transaction, this method neither commits nor rolls back.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveIumpr(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_insertSingleAttributes", accessor.createInsertRow("DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
					}
					// Parameter 1 is the discriminator, and parameters 2 to 4 follow the column
					// array above in order. An invalid attribute is written as SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isCategoryValid()) {
						insertSingleAttributes.setString(2, getCategory());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isUuidValid()) {
						insertSingleAttributes.setString(3, getUuid());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						insertSingleAttributes.setString(4, getShortName());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					int affected = accessor.executeUpdate(insertSingleAttributes);
					if (affected != 1) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id is taken from the accessor right after the insert; from here on
					// m_dbId is no longer negative.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// References are written only once the id exists, because each reference row
				// carries m_dbId.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveIumpr(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// An update rewrites only this row. References are not written on this path,
				// whatever refs holds.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_updateSingleAttributes", accessor.createUpdateRow("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] {"category", "uuid", "shortName"}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isCategoryValid()) {
						updateSingleAttributes.setString(2, getCategory());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if(isUuidValid()) {
						updateSingleAttributes.setString(3, getUuid());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if(isShortNameValid()) {
						updateSingleAttributes.setString(4, getShortName());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					// The id goes into parameter 5, after the discriminator and the three
					// attributes.
					updateSingleAttributes.setLong(5, m_dbId);
					int affected = accessor.executeUpdate(updateSingleAttributes);
					if (affected != 1) {
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
					return;
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				return;
		} finally {
			// Every early return after an error leaves the own transaction uncommitted, so it is
			// rolled back here.
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}
	
	/**
	* Delete the object from the database
	* @throws TresosDBException may be a illegal argument exception, illegal state exception, ...
	**/
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		// References are removed while m_dbId is still set, because their delete statements use
		// it. The row itself is deleted afterwards.
		unsetAllIumpr();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_removeSingleAttributes", accessor.deleteRowById("DIA2_DiagnosticCommonElement", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failed row delete is queued as an error, but the transaction is still
				// committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// After deletion the entity is detached: it is removed from the cache and left with no
		// database and an id of -1. A later dbSave with a database therefore inserts it as a new
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	* see IPersistentEntity
	**/
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	* Association to IDiagnosticIumpr
	**/
	private LinkedHashSet<IDiagnosticIumpr> m_iumprs = null;
	
	/**
	* see IDiagnosticIumprDenominatorGroup
	**/
	protected void setIumprs_(Set<IDiagnosticIumpr> iumprs) {
		final Set<? extends IDiagnosticIumpr> entities = getIumprs();
		if(entities!=null) {
			for(final IDiagnosticIumpr entity : new ArrayList<IDiagnosticIumpr>(entities)) {
				removeIumpr(entity);
			}
		}
		if(iumprs!=null) {
			for(final IDiagnosticIumpr entity : iumprs) {
				addIumpr(entity);
			}
		}
	}
	
	/**
	* see IDiagnosticIumprDenominatorGroup
	**/
	protected LinkedHashSet<DiagnosticIumpr> getIumprs_() {
		dbLoadIumpr(false);
		checkIumpr();
		LinkedHashSet<DiagnosticIumpr> result = (LinkedHashSet)m_iumprs;
		return result;
	}
	
	/**
	* see IDiagnosticIumprDenominatorGroup
	**/
	@Override
	public void addIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
		Assert.assertNotNull("iumpr", iumpr);
		// Loading first lets the duplicate check see references that are already stored. Adding an
		// iumpr that is already present does nothing.
		dbLoadIumpr(false);
		if(m_iumprs.contains(iumpr)) return;
		checkAddIumpr(iumpr);
		m_iumprs.add(iumpr);
		// The reference row is written only when this group is stored. If the group is stored but
		// the iumpr is not, an exception is thrown.
		dbSetIumpr(iumpr);
	}
	
	/**
	* check if add operation is valid
	* @param iumpr
	* @exception TresosDBException throws exception if add is not allowed
	**/
	private void checkAddIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
		// The add is refused only when both sides belong to databases and those databases differ.
		// An entity without a database can be referenced freely.
		if(dbGetTresosDB() != null && iumpr.dbGetTresosDB() != null && dbGetTresosDB() != iumpr.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	* see IDiagnosticIumprDenominatorGroup
	**/
	@Override
	public void removeIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
		Assert.assertNotNull("iumpr", iumpr);
		dbLoadIumpr(false);
		if(!m_iumprs.contains(iumpr)) return;
		m_iumprs.remove(iumpr);
		dbUnsetIumpr(iumpr);
	}
	
	/**
	* Unset all iumprs of this entity
	* @exception TresosDBException wrapped SQLException
	**/
	protected void unsetAllIumpr() throws TresosDBException {
		// The set is dropped before the reference rows are deleted; the next access reloads it or
		// starts an empty one. It may be null if it was never loaded, and the delete still runs.
		Set<? extends IDiagnosticIumpr> iumprs = m_iumprs;
		m_iumprs = null;
		dbUnsetIumpr(iumprs);
	}
	
	/**
	* see IDiagnosticIumprDenominatorGroup
	**/
	@Override
	public Set<? extends IDiagnosticIumpr> getIumprs() throws TresosDBException {
		dbLoadIumpr(false);
		checkIumpr();
		// Callers get a read-only view; changes must go through addIumpr and removeIumpr.
		return Collections.unmodifiableSet(m_iumprs);
	}
	
	/**
	* makes sure that no dangling references are contained in this set of iumprs
	**/
	private void checkIumpr() throws TresosDBException {
		// do not check if no database
		if(!dbIsPersistent()) return;
		// check the collection for dangling entities
		Set<IDiagnosticIumpr> dangling = null;
		// An iumpr that is no longer persistent is removed from the set and from the stored
		// references before the set is handed out. For a group that is not stored, this check is
		// skipped.
		for(IDiagnosticIumpr iumpr : m_iumprs) {
			if(!iumpr.dbIsPersistent()) {
				if(dangling == null) dangling = new HashSet<IDiagnosticIumpr>(); 
				dangling.add(iumpr);
			}
		}
		if(dangling != null) {
			m_iumprs.removeAll(dangling);
			dbUnsetIumprs_Dangling(dangling);
		}
	}
	
	/**
	* see IDiagnosticIumprDenominatorGroup
	* @return always true
	**/
	@Override
	public boolean isIumprOptional() {
		return true;
	}
	
	/**
	* Utility method to store the reference to an iumpr in the db
	* @param iumpr the referenced iumpr
	* @throws TresosDBException in case of a error
	**/
	private void dbSetIumpr(IDiagnosticIumpr iumpr) throws TresosDBException {
		dbSetIumpr(iumpr, DB_SAVE_BOTH);
	}
	
	/**
	* collection of elements whose reference is stored in database
	**/
	private HashSet<IDiagnosticIumpr> m_dbIsSetIumprs = new HashSet<IDiagnosticIumpr>(4);
	/**
	* Utility method to store the reference to an iumpr in the db
	* @param iumpr the referenced iumpr
	* @throws TresosDBException if the iumpr is not persistent
	**/
	private void dbSetIumpr(IDiagnosticIumpr iumpr, int ref) throws TresosDBException {
		// For a group that is not stored, nothing is written; dbSaveIumpr stores the reference
		// once the group is saved.
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			if(!iumpr.dbIsPersistent()) {
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticIumprDenominatorGroup", "iumpr", getNearestIdentifiableAsPath(), "IDiagnosticIumpr"));
			}
			// m_dbIsSetIumprs keeps the same reference row from being inserted twice. The entry is
			// added only after the insert succeeds, so a failed insert is retried by a later save.
			if(!m_dbIsSetIumprs.contains(iumpr)) {
				long otherId = iumpr.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_dbSetIumpr");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_dbSetIumpr", accessor.createInsertRow("REF2_DiagnosticIumprDenominatorGroup_iumpr", null, new String[] {"ID", "DiagnosticIumprDenominatorGroup_Iumpr_ID"}));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					m_dbIsSetIumprs.add(iumpr);
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
	}
	
	/**
	* Utility method to remove the reference to an iumpr from the db
	* @param iumpr the referenced iumpr
	**/
	private void dbUnsetIumpr(IDiagnosticIumpr iumpr) {
		// A row is deleted only for a reference known to be stored, but the bookkeeping entry is
		// removed in every case.
		if (dbIsPersistent() && iumpr.dbIsPersistent() && m_dbIsSetIumprs.contains(iumpr)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_dbUnSetIumpr");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_dbUnSetIumpr", accessor.deleteRowById2("REF2_DiagnosticIumprDenominatorGroup_iumpr", "ID", "DiagnosticIumprDenominatorGroup_Iumpr_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, iumpr.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		m_dbIsSetIumprs.remove(iumpr);
	}
	
	/**
	* remove all dangling references
	**/
	private void dbUnsetIumprs_Dangling(Set<IDiagnosticIumpr> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_dbUnSetIumprs_Dangling");
				try {
					if(query == null) {
						// Removes this group's reference rows through an exclusion select against
						// the ID column of DIA2_DiagnosticCommonElement. The dangling entities are
						// then removed from the bookkeeping below, even when the group is not
						// stored.
						query = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_dbUnSetIumprs_Dangling", accessor.deleteRowByExclusionSelect("REF2_DiagnosticIumprDenominatorGroup_iumpr", "ID", "DiagnosticIumprDenominatorGroup_Iumpr_ID", "DIA2_DiagnosticCommonElement", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		m_dbIsSetIumprs.removeAll(dangling);
	}
	
	/**
	 * Deletes every reference row of this group in one statement. The set is used only to clear
	 * the bookkeeping entries and may be null.
	 */
	private void dbUnsetIumpr(final Set<? extends IDiagnosticIumpr> iumprs) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_dbUnSetAllIumpr");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_dbUnSetAllIumpr", accessor.deleteRowById("REF2_DiagnosticIumprDenominatorGroup_iumpr", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		if(iumprs != null) {
			for(IDiagnosticIumpr iumpr : iumprs) {
				m_dbIsSetIumprs.remove(iumpr);
			}
		}
	}
	
	/**
	* Load referenced iumprs
	* @param recurse if the loaded iumprs should load their references as well
	**/
	protected void dbLoadIumpr(final boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The loaded marker is kept per type in the shared cache, so one join query fills
				// the iumpr sets of every cached group at once. Once it is set, a non-recursive
				// call only makes sure this set exists. A recursive call drops this set and reruns
				// the query.
				if(cache.isLoaded(dbGetType(), 30)) {
					if(!recurse) {
						if(m_iumprs == null) m_iumprs = new LinkedHashSet<IDiagnosticIumpr>();
						return;
					}
					m_iumprs = null;
				}
				// The same list builds the join statement and tells the iumpr loader which columns
				// follow the id and type. The referring group id comes after them as the last
				// column.
				List<String> dbLoadAttributesIumpr = Arrays.asList(new String[] { "category", "uuid", "shortName", "ratioKind" });
				PreparedStatement query = accessor.getPreparedStatement("DiagnosticIumprDenominatorGroup_dbLoadIumpr");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("DiagnosticIumprDenominatorGroup_dbLoadIumpr", accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", "REF2_DiagnosticIumprDenominatorGroup_iumpr", "ID", "DiagnosticIumprDenominatorGroup_Iumpr_ID", dbLoadAttributesIumpr.toArray(new String[dbLoadAttributesIumpr.size()])));
					}
					List<Pair<Long, IDiagnosticIumpr>> referencedIds = new ArrayList<Pair<Long, IDiagnosticIumpr>>();
					DiagnosticIumpr.dbClassLoadDiagnosticIumpr(m_tresosDB, query, dbLoadAttributesIumpr, recurse, referencedIds);
					boolean isDbClassLoadDiagnosticIumprDenominatorGroup = false;
					// The first element of each pair is the group id taken from the last result
					// column; the second is the loaded iumpr. A group that is not yet cached
					// triggers one full class load of all groups, at most once per call, and is
					// then looked up again. Ids still missing after that are skipped.
					for(Pair<Long, IDiagnosticIumpr> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDiagnosticIumprDenominatorGroup other = (IDiagnosticIumprDenominatorGroup) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadDiagnosticIumprDenominatorGroup) {
							dbClassLoadDiagnosticIumprDenominatorGroup(m_tresosDB, false);
							isDbClassLoadDiagnosticIumprDenominatorGroup = true;
							other = (IDiagnosticIumprDenominatorGroup)cache.getEntity(dbGetType(), id);
						}
						// Each reference read here is also recorded as already stored, so a later
						// dbSetIumpr does not insert it a second time. Both targets are sets, so a
						// group filled again on a rerun keeps no duplicates.
						if(other != null) {
							if(((DiagnosticIumprDenominatorGroup)other).m_iumprs == null) ((DiagnosticIumprDenominatorGroup)other).m_iumprs = new LinkedHashSet<IDiagnosticIumpr>();
							((DiagnosticIumprDenominatorGroup)other).m_iumprs.add(referencedId.getLast());
							((DiagnosticIumprDenominatorGroup)other).m_dbIsSetIumprs.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 30);
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()) );
				}
			}
		}
		// A group that is not persistent, or whose load failed, still gets an empty set, so
		// callers can iterate without a null check.
		if(m_iumprs == null) m_iumprs = new LinkedHashSet<IDiagnosticIumpr>();
	}
	
	/**
	* Save referenced iumprs
	* @param ref flags passed on when storing each reference
	**/
	protected void dbSaveIumpr(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// References that were never loaded are not written, and the set is simply created
			// empty. Each present reference is written unless it is already stored.
			if(m_iumprs != null) {
				for(IDiagnosticIumpr o : m_iumprs) {
					dbSetIumpr(o, ref);
				}
			} else {
				m_iumprs = new LinkedHashSet<IDiagnosticIumpr>();
			}
		}
	}
	
	
	/**
	* see IClassEntity
	**/
	public static List<Class<? extends IEntity>> getParentTypes() {
		return (List<Class<? extends IEntity>>)(List<?>)Arrays.asList(new Class<?>[] { IARPackage.class, IAUTOSAR.class });
	}
	
	/**
	* see IClassEntity
	**/
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null) return parent;
		return null;
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelHasParent() {
		return (modelGetParent()!=null);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public IClassEntity newInstance() {
		return new DiagnosticIumprDenominatorGroup();
	}
	/**
	* see IClassEntity
	**/
	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}
	/**
	* see IClassEntity
	**/
	public boolean modelAcceptsChilds() {
		return false;
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<String> modelGetChildNames() {
		return Collections.<String>emptyList();
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	/**
	* see IClassEntity
	**/
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This entity has no child kinds, so every name is rejected.
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	private static List<String> s_modelReferenceNames = null;
	/**
	* see IClassEntity
	**/
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<String> modelGetReferenceNames() {
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { "iumpr"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	/**
	* see IClassEntity
	**/
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Goes through getIumprs, so the references are loaded and dangling ones dropped first.
		results.addAll((Collection<? extends IClassEntity>)(Collection)getIumprs());
		return results;
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "iumpr":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getIumprs());
			return results;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "iumpr":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "iumpr":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "iumpr":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		case "iumpr":
			if(!(ref instanceof IDiagnosticIumpr)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIumpr.class.getSimpleName());
			addIumpr((IDiagnosticIumpr)ref);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		case "iumpr":
			if(!(ref instanceof IDiagnosticIumpr)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticIumpr.class.getSimpleName());
			removeIumpr((IDiagnosticIumpr)ref);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "iumpr":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	private static List<String> s_modelAttributeNames = null;
	/**
	* see IClassEntity
	**/
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "iumpr":
			return IDiagnosticIumpr.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	/**
	* see IClassEntity
	**/
	@Override
	public List<Object> modelGetAttribute(String name) {
		final List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "category":
			// An invalid attribute yields an empty list, not null.
			if(isCategoryValid()) results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid()) results.add(getUuid());
			break;
		case "shortName":
			if(isShortNameValid()) results.add(getShortName());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	* see IClassEntity
	**/
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();
		if(isCategoryValid()) results.add(getCategory());
		if(isUuidValid()) results.add(getUuid());
		if(isShortNameValid()) results.add(getShortName());
		return results;
	}
	/**
	* see IClassEntity
	**/
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "category":
			// The value must be a String; any other type raises a ClassCastException.
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	* see IClassEntity
	**/
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is simply marked invalid.
		switch(name) {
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
	* see IClassEntity
	**/
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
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
	* see IClassEntity
	**/
	public Class<?> modelGetAttributeType(String name) {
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
	* see Verifiable
	**/
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// An AbstractVerifier runs the superclass checks and then this class's checks. A null or
		// foreign verifier only adds a status, and only when status is not null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticIumprDenominatorGroup(this, status);
		} else if(verifier == null) {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprDenominatorGroup"));
		} else {
			if(status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprDenominatorGroup"));
		}
	}	
	/**
	* see IEntity
	**/
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticIumprDenominatorGroup");
	}
	/**
	* see IEntity
	**/
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticIumprDenominatorGroup", attributeName);
	}
}
