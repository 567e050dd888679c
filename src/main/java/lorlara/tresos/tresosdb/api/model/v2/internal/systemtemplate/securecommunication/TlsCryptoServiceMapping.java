/*
 * Maps one TLS crypto service mapping entity onto a relational store. The entity has five scalar
 * attributes in a row of SYS2_CryptoServiceMapping, key-exchange references in the link table
 * REF2_TlsCryptoServiceMapping_keyExchange, and owned cipher-suite children that point back
 * through a foreign-key column of SYS2_TlsCryptoCipherSuite. Static loaders run a prepared query,
 * then reuse cached instances or build new ones by reflection, and can optionally pull in each
 * instance's related data. Setters flip a bit in a validity mask and call dbSave at once; dbSave
 * inserts or updates the row inside a transaction and then writes the associations. The two
 * collections load lazily, and one query per type fills every cached instance, guarded by the
 * entity cache's loaded flag. The generic model* methods route attribute, child and reference
 * names to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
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

public class TlsCryptoServiceMapping extends AbstractCryptoServiceMapping implements IPersistentEntity, IIdentifiableClassEntity, ITlsCryptoServiceMapping, IConstants, IModelElementNames {

	
	/**
	 * Bit 0 marks useClientAuthenticationRequest as set and bit 1 marks
	 * useSecurityExtensionRecordSizeLimit. The plain getters return the field whatever the mask
	 * holds. The mask alone decides whether save writes the value or SQL NULL, and whether
	 * modelGetAttribute reports the value.
	 */
	private long m_validMask = 0l;
	
	/**
	 * Used by newInstance. The new object has a fresh random UUID, no short name and no database.
	 * While m_tresosDB is unset, the no-argument dbSave returns at once, so setters only change
	 * memory until the entity is saved into a TresosDB.
	 */
	protected TlsCryptoServiceMapping() {
        super();
        setUuid(UUID.randomUUID().toString());
    }
	
    /**
     * The short name must pass the non-empty assertion before anything is assigned. The entity
     * stays detached, so the setters touch memory only.
     */
    public TlsCryptoServiceMapping(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType() {
        return ITlsCryptoServiceMapping.class;
    }
	
	/**
	 * Computed once when the class loads, from the factory singleton. Insert and update write it
	 * into the type column, and dbLoad compares the row's type column against it to reject rows of
	 * another subtype that share SYS2_CryptoServiceMapping.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(TlsCryptoServiceMapping.class);
	/**
	 * Both primitive flags mean something only while their bit in m_validMask is set. A cleared
	 * bit leaves the old value here but makes save write NULL.
	 */
	protected boolean m_useClientAuthenticationRequest;
	protected boolean m_useSecurityExtensionRecordSizeLimit;
	/**
	 * @deprecated This constructor is deprecated. Do not use this if not really required.
	 */
	@Deprecated
	public TlsCryptoServiceMapping(TresosDB tresosDB, long id) {
		// Database and id must be assigned before dbLoad, because dbLoad throws when either is
		// missing. dbLoad then runs its own single-row query.
		// dbClassLoadCreateClassTlsCryptoServiceMapping picks this constructor by reflection when
		// no attribute list is supplied.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * @deprecated This constructor is deprecated. Do not use this if not really required.
	 */
	@Deprecated
	public TlsCryptoServiceMapping(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reads the attributes from the row the caller has already positioned, so no second query
		// runs. The attribute list must match the selected columns, which start at column 3.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check ends the walk when nothing changes, so repeated or cyclic propagation
		// stops here.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only owned cipher-suite children follow the new database, and only if their map has been
		// loaded. Key exchanges are references, not children, and are left alone.
		if (m_tlsCipherSuites != null) {
			for (ITlsCryptoCipherSuite child: m_tlsCipherSuites.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}	
	}
	
	/**
	 * Selects id and type columns for every row of the shared table; no attribute columns are
	 * requested. Rows of other subtypes are dropped in
	 * dbClassLoadCreateClassTlsCryptoServiceMapping, and each new instance then runs its own
	 * dbLoad query. The statement is cached under its name, so it is built only once per accessor.
	 */
	public static LinkedHashSet<ITlsCryptoServiceMapping> dbClassLoadTlsCryptoServiceMapping(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TlsCryptoServiceMapping_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TlsCryptoServiceMapping_selectIds", accessor.createSelectIds("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", null));
		}
		return dbClassLoadTlsCryptoServiceMapping(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * A new statement is prepared on each call. If the id cannot be bound, an error is queued and
	 * null is returned.
	 */
	public static ITlsCryptoServiceMapping dbClassLoadTlsCryptoServiceMapping(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TlsCryptoServiceMapping_selectClassById", accessor.createSelectRowById("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITlsCryptoServiceMapping> loadedClasses = dbClassLoadTlsCryptoServiceMapping(tresosDB, selectClassById, null, recurse);
				
		// Returns null when the row is missing, belongs to a subtype outside this interface, or
		// the query failed. Otherwise it returns the single loaded entity.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ITlsCryptoServiceMapping> dbClassLoadTlsCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadTlsCryptoServiceMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement and, for each row that maps to this interface, collects a cached or new
	 * instance. Failures never throw; they are queued on the TresosDB and the set built so far is
	 * returned. When referingIds is given, the last column of each row is read as an owner id and
	 * paired with the entity. Relation loaders use these pairs to attach the entity to its owner.
	 * Recursive loading runs only after the accessor lock is released.
	 */
	public static LinkedHashSet<ITlsCryptoServiceMapping> dbClassLoadTlsCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITlsCryptoServiceMapping>> referingIds) {
		LinkedHashSet<ITlsCryptoServiceMapping> classes = new LinkedHashSet<ITlsCryptoServiceMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locked on the accessor for the whole read, so other code that locks the same
			// accessor cannot run statements while this result set is iterated.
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

				// The column count is fetched only when owner ids are wanted. With four columns,
				// the owner id is read from column 4; the -1 is never used for reading.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITlsCryptoServiceMapping o = dbClassLoadCreateClassTlsCryptoServiceMapping(tresosDB, result, attributes);
					// Null means the row's type is not a TLS crypto service mapping, or the row
					// could not be read; such rows are skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITlsCryptoServiceMapping>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Related data is loaded after the result set is closed, because dbLoadReferenced
			// issues its own queries on the same accessor.
			if (recurse) {
				for (ITlsCryptoServiceMapping o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, ITlsCryptoServiceMapping> dbClassLoadIdentifiableTlsCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableTlsCryptoServiceMapping(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Same flow as the set-returning loader, but keyed by short name. When two rows share a short
	 * name, the later entity replaces the earlier one, and the key keeps its first position in the
	 * map.
	 */
	public static LinkedHashMap<String, ITlsCryptoServiceMapping> dbClassLoadIdentifiableTlsCryptoServiceMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITlsCryptoServiceMapping>> referingIds) {
		LinkedHashMap<String, ITlsCryptoServiceMapping> classes = new LinkedHashMap<String, ITlsCryptoServiceMapping>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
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

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITlsCryptoServiceMapping o = dbClassLoadCreateClassTlsCryptoServiceMapping(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITlsCryptoServiceMapping>(new Long(result.getLong(columns)), o));
					} 
				}
				result.close();
			}
						
			if (recurse) {
				for (ITlsCryptoServiceMapping o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}		
			return classes;		
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Column 1 holds the id and column 2 the type string. The factory maps that string to a class,
	 * and a class not assignable to ITlsCryptoServiceMapping yields null. An instance already in
	 * the cache is returned as it is and is not refreshed from this row.
	 */
	private static ITlsCryptoServiceMapping dbClassLoadCreateClassTlsCryptoServiceMapping(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ITlsCryptoServiceMapping.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by the abstract base class, so an entity cached through any
			// loader of a crypto service mapping subtype is found here.
			ITlsCryptoServiceMapping o = (ITlsCryptoServiceMapping)accessor.getPersistentEntityCache().getEntity(AbstractCryptoServiceMapping.class, id);
			if (o == null) {
				try {
					// Without an attribute list, the (TresosDB, long) constructor loads itself
					// with a query of its own. With a list, the four-argument constructor reads
					// the current row. Every concrete class that can come back from the factory
					// here must declare the matching constructor.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class });
						o = (ITlsCryptoServiceMapping)c.newInstance(new Object[] { tresosDB, new Long(id) });
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ITlsCryptoServiceMapping)c.newInstance(new Object[] { tresosDB, new Long(id), result, attributes });
					}
					// Registered only after construction and loading have finished, so a cache
					// lookup during construction cannot see a half-built entity.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

				} catch (Exception e) {
					// Any reflection failure, such as a missing constructor or an exception thrown
					// inside it, is rethrown unchecked with the class name.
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
		return dbLoad(null, null);
	}

	/**
	 * Precondition: the id is non-negative and a TresosDB is attached. Returns false, mostly with
	 * a queued error, when the row is missing or unreadable or has another type. On success, each
	 * attribute is copied through its setter, and a column whose type is NULL marks that attribute
	 * invalid.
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
			// A caller-supplied row is used only when both the row and the attribute list are
			// given. Otherwise a fixed five-attribute query is run, and its list becomes the
			// column map.
			if (result == null || attributes == null) {
				ownQuery = true;
	
				PreparedStatement stmnt;
				stmnt = accessor.getPreparedStatement("TlsCryptoServiceMapping_selectClassSingleAttributes");
				String[] attrs = { 
					"category",
					"uuid",
					"shortName",
					"useClientAuthenticationRequest",
					"useSecurityExtensionRecordSizeLimit",
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TlsCryptoServiceMapping_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing an error.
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
				// Rejects a row whose type column names another subtype, so a mismatched id is not
				// loaded into this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			
			try {
				// While m_dbLoop is true, dbSave returns at once. Each setter below therefore does
				// not write the value it has just read back to the database. The finally block
				// clears the flag on every path.
				m_dbLoop = true;
				// Attribute columns come after id (column 1) and type (column 2). For example,
				// "uuid" at list index 1 is read from column 4.
				int idx = attributes.indexOf("category") + 3;
				// The test uses the column type reported by the result metadata. It does not check
				// the row value with wasNull.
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
				idx = attributes.indexOf("useClientAuthenticationRequest") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUseClientAuthenticationRequest(result.getBoolean(idx));
				} else {
					setUseClientAuthenticationRequestInvalid();
				}
				idx = attributes.indexOf("useSecurityExtensionRecordSizeLimit") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUseSecurityExtensionRecordSizeLimit(result.getBoolean(idx));
				} else {
					setUseSecurityExtensionRecordSizeLimitInvalid();
				}
			
				// A result supplied by the caller stays open, because the caller is still looping
				// over its rows. Only the result opened here is closed.
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Dropped after a successful load, so custom attribute values from before are not kept
			// alongside the freshly loaded row.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSystemMapping(false);
		dbLoadKeyExchange(false);
		dbLoadTlsCipherSuite(false);
	}
	
	/**
	 * Saves this object to its attached TresosDB, if it is already persistent.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// This guard lets attribute setters call dbSave freely. On a detached or not-yet-inserted
		// entity they only change memory.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is set while dbLoad copies attributes in, and this guard makes their
		// setter-triggered saves do nothing.
		if (m_dbLoop) {
			return;
		}
		// A persistent entity cannot be moved to a different TresosDB. The same TresosDB, or a
		// null one, is accepted.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the DB_SAVE_BOTH bits.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If a TresosDB is passed explicitly and the entity is already persistent, nothing is
		// written unless only associations were requested. Attribute changes reach the row through
		// dbSave() with a null TresosDB.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			// Set TresosDB reference
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent returned by modelGetParent is the system mapping. It must already be attached
		// to the same TresosDB, or the save is refused.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is active, and only that one is committed here.
		// The finally block rolls it back if a queued error caused an early return before the
		// commit.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Associations-only mode rewrites key-exchange links and the children's
			// back-references. It needs an existing row id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveKeyExchange(DB_SAVE_ASSOCIATIONS);
				dbSaveTlsCipherSuite(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Insert parameters: 1 is the type string, and 2 to 6 are category, uuid,
					// shortName and the two flags. An invalid attribute is written as typed NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TlsCryptoServiceMapping_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("TlsCryptoServiceMapping_insertSingleAttributes", accessor.createInsertRow("SYS2_CryptoServiceMapping", "CryptoServiceMapping_Type", new String[] { 
								"category",
								"uuid",
								"shortName",
								"useClientAuthenticationRequest",
								"useSecurityExtensionRecordSizeLimit",
							}));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(3, getUuid());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(4, getShortName());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isUseClientAuthenticationRequestValid()) {
							insertSingleAttributes.setBoolean(5, getUseClientAuthenticationRequest());
						} else {
							insertSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						if (isUseSecurityExtensionRecordSizeLimitValid()) {
							insertSingleAttributes.setBoolean(6, getUseSecurityExtensionRecordSizeLimit());
						} else {
							insertSingleAttributes.setNull(6, Types.BOOLEAN);
						}
	
						// Any update count other than 1 queues an error and returns. The open
						// transaction is then rolled back in the finally block.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						
						// The generated id must be known before the steps below, because children
						// and links are written with this id.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					// Cached right after the insert, so loaders running during the child saves
					// find this instance and do not create a duplicate.
					accessor.getPersistentEntityCache().addEntity(this);
					// Unsaved cipher-suite children are inserted and their foreign key is set to
					// this id before any association pass.
					dbSaveTlsCipherSuite(DB_SAVE_ENTITY);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveKeyExchange(DB_SAVE_ASSOCIATIONS);
						dbSaveTlsCipherSuite(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// An update sets only the five attribute columns, and parameter 7 selects the
					// row by id. A plain save of a persistent entity does not rewrite
					// associations.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TlsCryptoServiceMapping_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("TlsCryptoServiceMapping_updateSingleAttributes", accessor.createUpdateRow("SYS2_CryptoServiceMapping", "ID", "CryptoServiceMapping_Type", new String[] {
								"category",
								"uuid",
								"shortName",
								"useClientAuthenticationRequest",
								"useSecurityExtensionRecordSizeLimit",
							}));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(3, getUuid());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(4, getShortName());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isUseClientAuthenticationRequestValid()) {
							updateSingleAttributes.setBoolean(5, getUseClientAuthenticationRequest());
						} else {
							updateSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						if (isUseSecurityExtensionRecordSizeLimitValid()) {
							updateSingleAttributes.setBoolean(6, getUseSecurityExtensionRecordSizeLimit());
						} else {
							updateSingleAttributes.setNull(6, Types.BOOLEAN);
						}
						updateSingleAttributes.setLong(7, m_dbId);
	
						// An update count other than 1 means the row was missing or duplicated. An
						// error is queued and the transaction is rolled back in the finally block.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CryptoServiceMapping"));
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
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// Order matters: children lose their back-reference first, then the link rows are removed,
		// then the parent is unset. The row itself is deleted last.
		if (!dbIsPersistent()) {
			return;
		}
		
		unsetAllTlsCipherSuite();
		unsetAllKeyExchange();
		unsetAllSystemMapping();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are deleted before the main row, outside the transaction opened below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TlsCryptoServiceMapping_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TlsCryptoServiceMapping_removeSingleAttributes", accessor.deleteRowById("SYS2_CryptoServiceMapping", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A failure is queued, not thrown, so the commit and the cleanup below still run.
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
			
		// The entity leaves the cache and is reset to detached (no TresosDB, id -1), even if the
		// delete statement failed.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
    
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null until first loaded. Holds referenced primitives in insertion order, without duplicates.
	 */
	private LinkedHashSet<ICryptoServicePrimitive> m_keyExchanges = null;
	/**
	 * Owned children keyed by short name, null until first loaded. Each child's short name must
	 * stay equal to its key.
	 */
	private LinkedHashMap<String, ITlsCryptoCipherSuite> m_tlsCipherSuites = null;
	
	
	@Override
	public synchronized void setUseClientAuthenticationRequest(boolean useClientAuthenticationRequest) throws TresosDBException 
	{
		// Example: a mask of 0b10 becomes 0b11. The save that follows is a no-op when the entity
		// is detached or dbLoad is running.
		m_useClientAuthenticationRequest = useClientAuthenticationRequest;
		m_validMask |= (1l << 0);
		dbSave();
	}
	
	@Override
	public synchronized boolean getUseClientAuthenticationRequest() 
	{
		return m_useClientAuthenticationRequest;
	}
	
	/**
	 * Unlike the plain getter, this throws when the flag has never been set or was cleared.
	 */
	@Override
	public synchronized boolean getValidUseClientAuthenticationRequest() throws TresosDBException
	{
		if (!isUseClientAuthenticationRequestValid()) {
			throw newInvalidQueryException("UseClientAuthenticationRequest");
		}
		return getUseClientAuthenticationRequest();
	}
	
	@Override
	public synchronized boolean isUseClientAuthenticationRequestValid() 
	{
		// Bit 0 of the mask is the whole answer; the field's value is not consulted.
		return (m_validMask & (1l << 0)) == (1l << 0);
	}
	
	@Override
	public synchronized boolean isUseClientAuthenticationRequestOptional() 
	{
		return true;
	}

	@Override
	public synchronized void setUseClientAuthenticationRequestInvalid() throws TresosDBException
	{
		// Example: a mask of 0b11 becomes 0b10. The field keeps its old value, but save now writes
		// NULL for it.
		m_validMask &= ~(1l << 0);
		dbSave();
	}
	
	@Override
	public synchronized void setUseSecurityExtensionRecordSizeLimit(boolean useSecurityExtensionRecordSizeLimit) throws TresosDBException 
	{
		m_useSecurityExtensionRecordSizeLimit = useSecurityExtensionRecordSizeLimit;
		// Same pattern with bit 1: a mask of 0b01 becomes 0b11, and then the row is saved.
		m_validMask |= (1l << 1);
		dbSave();
	}
	
	@Override
	public synchronized boolean getUseSecurityExtensionRecordSizeLimit() 
	{
		return m_useSecurityExtensionRecordSizeLimit;
	}
	
	@Override
	public synchronized boolean getValidUseSecurityExtensionRecordSizeLimit() throws TresosDBException
	{
		if (!isUseSecurityExtensionRecordSizeLimitValid()) {
			throw newInvalidQueryException("UseSecurityExtensionRecordSizeLimit");
		}
		return getUseSecurityExtensionRecordSizeLimit();
	}
	
	@Override
	public synchronized boolean isUseSecurityExtensionRecordSizeLimitValid() 
	{
		return (m_validMask & (1l << 1)) == (1l << 1);
	}
	
	@Override
	public synchronized boolean isUseSecurityExtensionRecordSizeLimitOptional() 
	{
		return true;
	}

	@Override
	public synchronized void setUseSecurityExtensionRecordSizeLimitInvalid() throws TresosDBException
	{
		// Clears only bit 1, so the client-authentication flag keeps its state.
		m_validMask &= ~(1l << 1);
		dbSave();
	}
	
	
	/**
	 * Replaces the whole reference set: every current key exchange is removed, then each given one
	 * is added. A null argument only clears. Removal walks a copy, because getKeyExchanges returns
	 * a read-only view of the set that removeKeyExchange changes.
	 */
	protected void setKeyExchanges_(Set<ICryptoServicePrimitive> keyExchanges) {
		final Set<? extends ICryptoServicePrimitive> entities = getKeyExchanges();
		if (entities != null) {
			for (ICryptoServicePrimitive entity : new ArrayList<ICryptoServicePrimitive>(entities)) {
				removeKeyExchange(entity);
			}
		}
		if (keyExchanges != null) {
			for (ICryptoServicePrimitive entity : keyExchanges) {
				addKeyExchange(entity);
			}
		}
	}
	
	/**
	 * Unchecked cast to the concrete element type. Dangling references are pruned before the set
	 * is returned.
	 */
	protected LinkedHashSet<CryptoServicePrimitive> getKeyExchanges_() {
		dbLoadKeyExchange(false);
		checkKeyExchange();
		Object result = m_keyExchanges;
		return (LinkedHashSet<CryptoServicePrimitive>)result;
	}

	@Override
	public void addKeyExchange(ICryptoServicePrimitive keyExchange)  throws TresosDBException {
		Assert.assertNotNull("keyExchange", keyExchange);
		dbLoadKeyExchange(false);
		// Adding a primitive that is already referenced does nothing, so no duplicate link row is
		// written.
		if (m_keyExchanges.contains(keyExchange)) {
			return;
		}
		checkAddKeyExchange(keyExchange);
		m_keyExchanges.add(keyExchange);
		// Writes the link row only when this entity is persistent. It then throws if the primitive
		// is not persistent.
		dbSetKeyExchange(keyExchange);
	}

	private void checkAddKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
		// Cross-database references are refused only when both sides are attached. An unattached
		// side is allowed here.
		if (dbGetTresosDB() != null && keyExchange.dbGetTresosDB() != null && dbGetTresosDB() != keyExchange.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override
	public void removeKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException
	{
		Assert.assertNotNull("keyExchange", keyExchange);
		dbLoadKeyExchange(false);
		if (!m_keyExchanges.contains(keyExchange)) {
			return;
		}
		m_keyExchanges.remove(keyExchange);
		dbUnsetKeyExchange(keyExchange);
	}
	
	protected void unsetAllKeyExchange() throws TresosDBException {
		final Set<? extends ICryptoServicePrimitive> keyExchanges = m_keyExchanges;
		// The field is nulled first. Because the type-wide loaded flag is set, the next load gives
		// an empty set instead of the removed links.
		m_keyExchanges = null;
		dbUnsetKeyExchange(keyExchanges);
	}
	
	@Override
	public Set<? extends ICryptoServicePrimitive> getKeyExchanges() throws TresosDBException
	 {
		dbLoadKeyExchange(false);
		checkKeyExchange();
		return Collections.unmodifiableSet(m_keyExchanges);
	}
	
	/**
	 * Only for a persistent entity: referenced primitives that are no longer persistent are
	 * collected apart from the loop, so the set is not changed while it is iterated. They are then
	 * dropped from memory, and their link rows are deleted.
	 */
	private void checkKeyExchange() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ICryptoServicePrimitive> dangling = null;
			for (ICryptoServicePrimitive keyExchange : m_keyExchanges) {
				if (!keyExchange.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ICryptoServicePrimitive>();
					}
					dangling.add(keyExchange);
				}
			}
			if (dangling != null) {
				m_keyExchanges.removeAll(dangling);
				// One statement deletes every link row of this entity whose target id is no longer
				// in SYS2_CryptoServicePrimitive. This can include rows for primitives other than
				// those just collected.
				dbUnsetKeyExchanges_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isKeyExchangeOptional() {
		return true;
	}
	
	private void dbSetKeyExchange(ICryptoServicePrimitive keyExchange) throws TresosDBException {
		dbSetKeyExchange(keyExchange, DB_SAVE_BOTH);
	}
	
	/**
	 * Primitives whose link row is known to exist. It keeps repeated saves from inserting
	 * duplicate rows and lets unset skip rows that were never written.
	 */
	private HashSet<ICryptoServicePrimitive> m_dbIsSetKeyExchanges = new HashSet<ICryptoServicePrimitive>(4);
	private void dbSetKeyExchange(ICryptoServicePrimitive keyExchange, int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A persistent entity cannot link to an unsaved primitive. This throws, while SQL
				// failures are only queued.
				if (!keyExchange.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TlsCryptoServiceMapping", "keyExchange", getNearestIdentifiableAsPath(), "ICryptoServicePrimitive"));
				}
				if (!m_dbIsSetKeyExchanges.contains(keyExchange)) {
					long otherId = keyExchange.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbSetKeyExchange");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbSetKeyExchange", accessor.createInsertRow("REF2_TlsCryptoServiceMapping_keyExchange", null, new String[] { 
								"ID",
								"TlsCryptoServiceMapping_KeyExchange_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
						
						// Marked only after the insert succeeded, so a failed insert is retried on
						// the next save.
						m_dbIsSetKeyExchanges.add(keyExchange);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}	
	}
	
	private void dbUnsetKeyExchange(ICryptoServicePrimitive keyExchange) {
		if (dbIsPersistent() && keyExchange.dbIsPersistent()) {
			// A delete is issued only for a row known to exist. The tracking entry is removed
			// below in every case.
			if (m_dbIsSetKeyExchanges.contains(keyExchange)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbUnSetKeyExchange");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbUnSetKeyExchange", accessor.deleteRowById2("REF2_TlsCryptoServiceMapping_keyExchange", "ID", "TlsCryptoServiceMapping_KeyExchange_ID"));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, keyExchange.dbGetId());
	
						dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetKeyExchanges.remove(keyExchange);
	}
	
	private void dbUnsetKeyExchanges_Dangling(Set<ICryptoServicePrimitive> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbUnSetKeyExchanges_Dangling");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbUnSetKeyExchanges_Dangling", accessor.deleteRowByExclusionSelect("REF2_TlsCryptoServiceMapping_keyExchange", "ID", "TlsCryptoServiceMapping_KeyExchange_ID", "SYS2_CryptoServicePrimitive", "ID"));
					}
					query.setLong(1, m_dbId);

					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetKeyExchanges.removeAll(dangling);
	}
	
	/**
	 * Deletes every link row of this entity by its id. Tracking is then cleared for the given
	 * primitives; a null set, meaning the links were never loaded, needs no cleanup.
	 */
	private void dbUnsetKeyExchange(Set<? extends ICryptoServicePrimitive> keyExchanges) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbUnSetAllKeyExchange");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbUnSetAllKeyExchange", accessor.deleteRowById("REF2_TlsCryptoServiceMapping_keyExchange", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (keyExchanges != null) {
			for (ICryptoServicePrimitive keyExchange : keyExchanges) {
				m_dbIsSetKeyExchanges.remove(keyExchange);
			}
		}
	}
	
	
	/**
	 * The key-exchange links of every cached mapping load in one pass. The join query binds no id,
	 * so each row carries a primitive and its owning mapping's id, and the primitive goes into
	 * that owner's set. Example: links 10→7, 11→7 and 10→8 give mapping 10 {7,8} and mapping 11
	 * {7}.
	 */
	protected void dbLoadKeyExchange(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Once the flag for this type and 4 is set, a non-recursive call only makes sure
				// the set exists. A recursive call clears this instance's set and queries again.
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_keyExchanges == null) {
							m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive>();
						}
						return;
					}
					m_keyExchanges = null;
				}
				List<String> dbLoadAttributesKeyExchange = Arrays.asList(new String[] { 
						"category",
						"uuid",
						"shortName",
						"algorithmFamily",
						"algorithmSecondaryFamily",
						"algorithmMode"});
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbLoadKeyExchange");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbLoadKeyExchange", accessor.createSelectIdsFromJoin("SYS2_CryptoServicePrimitive", "ID", null, "REF2_TlsCryptoServiceMapping_keyExchange", "ID", "TlsCryptoServiceMapping_KeyExchange_ID", dbLoadAttributesKeyExchange.toArray(new String[dbLoadAttributesKeyExchange.size()])));
					}
					List<Pair<Long,ICryptoServicePrimitive>> referencedIds = new ArrayList<Pair<Long,ICryptoServicePrimitive>>();
					// The referencedIds list receives pairs of owner id and primitive, with the
					// owner id read from the last selected column.
					CryptoServicePrimitive.dbClassLoadCryptoServicePrimitive(m_tresosDB, query, dbLoadAttributesKeyExchange, recurse, referencedIds);
					boolean isDbClassLoadTlsCryptoServiceMapping = false;
					for (Pair<Long,ICryptoServicePrimitive> referencedId : referencedIds) {
						long id = ((Long)referencedId.getFirst()).longValue();
						ITlsCryptoServiceMapping other = (ITlsCryptoServiceMapping)cache.getEntity(dbGetType(), id);
						// A missing owner triggers at most one bulk load of all mappings per pass.
						// Owners still not found after that are skipped.
						if (other == null && !isDbClassLoadTlsCryptoServiceMapping) {
							dbClassLoadTlsCryptoServiceMapping(m_tresosDB, false);
							isDbClassLoadTlsCryptoServiceMapping = true;
							other = (ITlsCryptoServiceMapping)cache.getEntity(dbGetType(), id);
						}
						if (other != null) {
							if (((TlsCryptoServiceMapping)other).m_keyExchanges == null) {
								((TlsCryptoServiceMapping)other).m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive>();
							}
							((TlsCryptoServiceMapping)other).m_keyExchanges.add(referencedId.getLast());
							((TlsCryptoServiceMapping)other).m_dbIsSetKeyExchanges.add(referencedId.getLast());
						}
					}
					// Set once the pass completes, so later calls from any instance of this type
					// skip the query.
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// A detached entity, or a failed load, ends up with an empty set, so callers never see
		// null.
		if (m_keyExchanges == null) {
			m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive>();
		}
	}
	
	/**
	 * Writes a link row for each tracked-as-unwritten reference. The referenced primitives must
	 * already be persistent, or dbSetKeyExchange throws. A set that was never loaded becomes
	 * empty.
	 */
	protected void dbSaveKeyExchange(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_keyExchanges != null) {
				for (ICryptoServicePrimitive o : m_keyExchanges) {
					dbSetKeyExchange(o, ref);
				}
			} else {
				m_keyExchanges = new LinkedHashSet<ICryptoServicePrimitive>();
			}
		}
	}
	
	
	/**
	 * Replaces all children: current children are removed through a snapshot, then each value of
	 * the given map is added. A null map only clears. The keys of the argument are ignored; each
	 * child's own short name is used.
	 */
	protected void setTlsCipherSuites_(Map<String, ITlsCryptoCipherSuite> tlsCipherSuites) {
		final Map<String, ? extends ITlsCryptoCipherSuite> entities = getTlsCipherSuites();
		if (entities != null) {
			for (ITlsCryptoCipherSuite entity : new ArrayList<ITlsCryptoCipherSuite>(entities.values())) {
				removeTlsCipherSuite(entity);
			}
		}
		if (tlsCipherSuites != null) {
			for (ITlsCryptoCipherSuite entity : tlsCipherSuites.values()) {
				addTlsCipherSuite(entity);
			}
		}
	}
	
	/**
	 * Unchecked cast to the concrete child class, after making sure the map is loaded.
	 */
	protected LinkedHashMap<String, TlsCryptoCipherSuite> getTlsCipherSuites_() {
		dbLoadTlsCipherSuite(false);
		Object result = m_tlsCipherSuites;
		return (LinkedHashMap<String, TlsCryptoCipherSuite>)result;
	}

	@Override
	public void addTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite)  throws TresosDBException {
		Assert.assertNotNull("tlsCipherSuite", tlsCipherSuite);
		Assert.assertNotEmpty("tlsCipherSuite.getShortName()", tlsCipherSuite.getShortName());
		dbLoadTlsCipherSuite(false);
		// The same instance under its name returns quietly. A different instance with that name
		// throws CODE_DUPLICATE_ENTRY and names the existing child's path.
		if (m_tlsCipherSuites.containsKey(tlsCipherSuite.getShortName())) {
			if (m_tlsCipherSuites.get(tlsCipherSuite.getShortName()) == tlsCipherSuite) {
				return;
			}
			final IIdentifiableClassEntity existingChild;
			existingChild = (IIdentifiableClassEntity)m_tlsCipherSuites.get(tlsCipherSuite.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + tlsCipherSuite.getShortName()
				+ " already exists in " + existingChild.modelGetAsPath());
						
		}
		// The map is not written here. The child's nonRecursiveSetTlsCryptoServiceMapping receives
		// this mapping after the checks pass.
		checkAddTlsCipherSuite(tlsCipherSuite);
		((TlsCryptoCipherSuite)tlsCipherSuite).nonRecursiveSetTlsCryptoServiceMapping(this);
		
	}
	
	/**
	 * Puts the child under its short name without checking for duplicates, so an existing entry
	 * with that name is replaced. It then sets the foreign key in the database and clears the
	 * short-name cache.
	 */
	public void nonRecursiveAddTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException {
		dbLoadTlsCipherSuite(false);
		m_tlsCipherSuites.put(tlsCipherSuite.getShortName(), tlsCipherSuite);
		dbSetTlsCipherSuite(tlsCipherSuite);
		clearShortNameCache();
	}
	
	private void checkAddTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException {
		if (tlsCipherSuite == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)tlsCipherSuite).modelGetParent();
		// An attached child without a parent counts as a root entity and cannot become a child.
		if (tlsCipherSuite.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && tlsCipherSuite.dbGetTresosDB() != null && dbGetTresosDB() != tlsCipherSuite.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (tlsCipherSuite instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)tlsCipherSuite);
		} 
	}
	
		
	@Override
	public void removeTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException
	{
		Assert.assertNotNull("tlsCipherSuite", tlsCipherSuite);
		Assert.assertNotEmpty("tlsCipherSuite.getShortName()", tlsCipherSuite.getShortName());
		dbLoadTlsCipherSuite(false);
		// Lookup is by short name; an unknown name does nothing. The entry is removed before the
		// child's back-reference is nulled and its foreign key is cleared.
		if (m_tlsCipherSuites.containsKey(tlsCipherSuite.getShortName())) {
			m_tlsCipherSuites.remove(tlsCipherSuite.getShortName());
			tlsCipherSuite.setTlsCryptoServiceMapping(null);
			dbUnsetTlsCipherSuite(tlsCipherSuite);
			clearShortNameCache();
		}
	}
	
	/**
	 * Same as removeTlsCipherSuite, but the child's back-reference is left alone. Use it when the
	 * child side starts the detach.
	 */
	public void nonRecursiveRemoveTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException
	{
		Assert.assertNotNull("tlsCipherSuite", tlsCipherSuite);
		Assert.assertNotEmpty("tlsCipherSuite.getShortName()", tlsCipherSuite.getShortName());
				
		dbLoadTlsCipherSuite(false);
		if (m_tlsCipherSuites.containsKey(tlsCipherSuite.getShortName())) {
			m_tlsCipherSuites.remove(tlsCipherSuite.getShortName());
			dbUnsetTlsCipherSuite(tlsCipherSuite);
			clearShortNameCache();
		}
	}
	
	
	@Internal
	@Deprecated
	public void renameTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("tlsCipherSuite", tlsCipherSuite);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadTlsCipherSuite(false);
		
		// The child must be the instance registered under its current short name, and the new name
		// must be free.
		if (m_tlsCipherSuites.get(tlsCipherSuite.getShortName()) != tlsCipherSuite) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_tlsCipherSuites.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is rebuilt so the renamed child keeps its position. For example, {A→x, B→y, C→z}
		// with y renamed to D becomes {A→x, D→y, C→z}. The child's own short name and the database
		// are not touched here.
		LinkedHashMap<String, ITlsCryptoCipherSuite> newTlsCipherSuites = new LinkedHashMap<String, ITlsCryptoCipherSuite>(m_tlsCipherSuites.size());
		for (ITlsCryptoCipherSuite child : m_tlsCipherSuites.values()) {
			String shortname = child == tlsCipherSuite ? newShortName : child.getShortName();
			newTlsCipherSuites.put(shortname, child);
		}
		m_tlsCipherSuites = newTlsCipherSuites;
		clearShortNameCache();
	}
	
	protected void unsetAllTlsCipherSuite() throws TresosDBException {
		dbLoadTlsCipherSuite(false);
		if (m_tlsCipherSuites == null) {
			return;
		}
		// Iterates a snapshot, so changes to the map during the calls do not disturb the loop. The
		// map is cleared afterwards either way.
		for (ITlsCryptoCipherSuite tlsCipherSuite : new ArrayList<ITlsCryptoCipherSuite>(m_tlsCipherSuites.values())) {
			tlsCipherSuite.setTlsCryptoServiceMapping(null);
			dbUnsetTlsCipherSuite(tlsCipherSuite);
		}
		m_tlsCipherSuites.clear();
		clearShortNameCache();
	}
	
	@Override
	public Map<String, ? extends ITlsCryptoCipherSuite> getTlsCipherSuites() throws TresosDBException
	 {
		dbLoadTlsCipherSuite(false);
		return Collections.unmodifiableMap(m_tlsCipherSuites);
	}
	
	@Override
	public boolean isTlsCipherSuiteOptional() {
		return true;
	}
	
	private void dbSetTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) throws TresosDBException {
		dbSetTlsCipherSuite(tlsCipherSuite, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign-key column is known to hold this entity's id.
	 */
	private HashSet<ITlsCryptoCipherSuite> m_dbIsSetTlsCipherSuites = new HashSet<ITlsCryptoCipherSuite>(4);
	private void dbSetTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite, int ref) throws TresosDBException 
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// An owned child is saved before its foreign key is set, so it has an id. An
				// already persistent child is saved again only for an associations-only pass.
				if (!tlsCipherSuite.dbIsPersistent()) {
					((IPersistentEntity)tlsCipherSuite).dbSave(m_tresosDB, ref);
				}  
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)tlsCipherSuite).dbSave(m_tresosDB, ref);
				}
				
				// The foreign key is written once per child. A failed update is queued and leaves
				// the child untracked, so the next save retries it.
				if (!m_dbIsSetTlsCipherSuites.contains(tlsCipherSuite)) {
					long otherId = tlsCipherSuite.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbSetTlsCipherSuite");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbSetTlsCipherSuite", accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[] { 
								"TlsCryptoServiceMapping_TlsCipherSuite_ID" }));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
						dbExecuteUpdate(query);
						
						m_dbIsSetTlsCipherSuites.add(tlsCipherSuite);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
				

			}
		}
		
	}
	
	private void dbUnsetTlsCipherSuite(ITlsCryptoCipherSuite tlsCipherSuite) {
		if (dbIsPersistent() && tlsCipherSuite.dbIsPersistent() && m_dbIsSetTlsCipherSuites.contains(tlsCipherSuite)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				long otherId = tlsCipherSuite.dbGetId();
				// Uses the same cached statement as dbSetTlsCipherSuite. Binding NULL as parameter
				// 1 clears the child's foreign key.
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbSetTlsCipherSuite");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbSetTlsCipherSuite", accessor.createUpdateRow("SYS2_TlsCryptoCipherSuite", "ID", null, new String[] { 
							"TlsCryptoServiceMapping_TlsCipherSuite_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
	
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTlsCipherSuites.remove(tlsCipherSuite);
	}
	
	/**
	 * Loads the cipher suites of every cached mapping in one pass, keyed by the type-wide flag
	 * with 5. Each row's last column is the owner id. Rows owned by this instance go straight into
	 * its map; others go to their owner, with at most one bulk mapping load when an owner is
	 * missing from the cache.
	 */
	protected void dbLoadTlsCipherSuite(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_tlsCipherSuites == null) {
							m_tlsCipherSuites = new LinkedHashMap<String, ITlsCryptoCipherSuite>();
						}
						return;
					}
					m_tlsCipherSuites = null;
				}
				List<String> dbLoadAttributesTlsCipherSuite = Arrays.asList(new String[] { 
						"category",
						"uuid",
						"shortName",
						"priority",
						"version",
						"cipherSuiteId",
						"cipherSuiteShortLabel"});
				PreparedStatement query = accessor.getPreparedStatement("TlsCryptoServiceMapping_dbLoadTlsCipherSuite");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("TlsCryptoServiceMapping_dbLoadTlsCipherSuite", accessor.createSelectRow("SYS2_TlsCryptoCipherSuite", "ID", null, "TlsCryptoServiceMapping_TlsCipherSuite_ID", dbLoadAttributesTlsCipherSuite.toArray(new String[dbLoadAttributesTlsCipherSuite.size()])));
					}
					List<Pair<Long,ITlsCryptoCipherSuite>> referencedIds = new ArrayList<Pair<Long,ITlsCryptoCipherSuite>>();
					TlsCryptoCipherSuite.dbClassLoadIdentifiableTlsCryptoCipherSuite(m_tresosDB, query, dbLoadAttributesTlsCipherSuite, recurse, referencedIds);
					boolean isDbClassLoadTlsCryptoServiceMapping = false;
					for (Pair<Long,ITlsCryptoCipherSuite> entry : referencedIds) {
						long id = ((Long)entry.getFirst()).longValue();
						// This entity's own children are handled without a cache lookup.
						if (id == m_dbId) {
							if (m_tlsCipherSuites == null) {
								m_tlsCipherSuites = new LinkedHashMap<String,ITlsCryptoCipherSuite>();
							}
							m_tlsCipherSuites.put(((ITlsCryptoCipherSuite)entry.getLast()).getShortName(), entry.getLast());
							m_dbIsSetTlsCipherSuites.add(entry.getLast());
							continue;
						}
						
						ITlsCryptoServiceMapping other = (ITlsCryptoServiceMapping)cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadTlsCryptoServiceMapping) {
							dbClassLoadTlsCryptoServiceMapping(m_tresosDB, false);
							isDbClassLoadTlsCryptoServiceMapping = true;
							other = (ITlsCryptoServiceMapping)cache.getEntity(dbGetType(), id);
						}
						// The instanceof test also skips owners that are still missing after the
						// bulk load.
						if (other instanceof TlsCryptoServiceMapping) {
							if (((TlsCryptoServiceMapping)other).m_tlsCipherSuites == null) {
								((TlsCryptoServiceMapping)other).m_tlsCipherSuites = new LinkedHashMap<String,ITlsCryptoCipherSuite>();
							}
							((TlsCryptoServiceMapping)other).m_tlsCipherSuites.put(((ITlsCryptoCipherSuite)entry.getLast()).getShortName(), entry.getLast());
							((TlsCryptoServiceMapping)other).m_dbIsSetTlsCipherSuites.add(entry.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 5);
					// Short names in the map may have changed, so the short-name cache is cleared.
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		
		// Whatever happened above, the map is never left null for callers.
		synchronized(this) {
			if (m_tlsCipherSuites == null) {
				m_tlsCipherSuites = new LinkedHashMap<String, ITlsCryptoCipherSuite>();
			}
		}
	}
	
	/**
	 * Writes the foreign key for each child not yet tracked, saving unsaved children first. A map
	 * that was never loaded becomes empty.
	 */
	protected void dbSaveTlsCipherSuite(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_tlsCipherSuites != null) {
				for (ITlsCryptoCipherSuite o : m_tlsCipherSuites.values()) {
					dbSetTlsCipherSuite(o, ref);
				}
			} else {
				m_tlsCipherSuites = new LinkedHashMap<String, ITlsCryptoCipherSuite>();
			}
		}
	}
	
	
/**
 * The four parent types this entity can be placed under. modelGetParent checks only the system
 * mapping.
 */
public static List<Class<? extends IEntity>> getParentTypes() {
	return Arrays.asList(new Class[] {
		IARPackage.class,
		IAUTOSAR.class,
		ISystem.class,
		ISystemMapping.class	});
}

@Override
public IClassEntity modelGetParent() {
	// The parent is the system mapping alone; no other parent type is consulted.
	IClassEntity parent = null;
	parent = (IClassEntity)getSystemMapping();
	return parent != null ? parent : null;
}

@Override
public boolean modelHasParent() {
	return modelGetParent() != null;
}

@Override
public IClassEntity newInstance() {
	return new TlsCryptoServiceMapping();
}

@Override
public String modelGetName(IClassEntity entity) {
	// Names the role only for a cipher suite whose parent is this instance; everything else gets
	// null.
	if (entity instanceof ITlsCryptoCipherSuite && entity.modelGetParent() == this) {
		return "tlsCipherSuite";
	}
	return null;
}

public boolean modelAcceptsChilds() {
	return true;
}

/**
 * Built on first use. Concurrent first calls may each build an equal list, and the last assignment
 * stays.
 */
private static List<String> s_modelChildNames = null;
@Override
public List<String> modelGetChildNames() {
	if (s_modelChildNames == null) {
		List<String> modelChildNames = Arrays.asList(new String[] {
			"tlsCipherSuite"
		});
		s_modelChildNames = Collections.unmodifiableList(modelChildNames);
	}
	return s_modelChildNames;
}

@Override
public  List<IClassEntity> modelGetChilds() {
	// A new list is returned, so callers can change it without touching the children map.
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	results.addAll(getTlsCipherSuites_().values());
	return results;
}

@Override
public List<IClassEntity> modelGetChilds(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	// A switch on a null String throws NullPointerException, and an unknown name throws
	// TresosDBException.
	switch (name) {
	case "tlsCipherSuite":
		results.addAll(getTlsCipherSuites_().values());
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	return results;
}
			
@Override
public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
	case "tlsCipherSuite":
		if (!(child instanceof ITlsCryptoCipherSuite)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlsCryptoCipherSuite.class.getSimpleName());
		}
		// Goes through the full add path, so duplicate short names and cross-database children are
		// refused.
		addTlsCipherSuite((ITlsCryptoCipherSuite)child);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}
			
@Override
public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
	case "tlsCipherSuite":
		if (!(child instanceof ITlsCryptoCipherSuite)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITlsCryptoCipherSuite.class.getSimpleName());
		}
		removeTlsCipherSuite((ITlsCryptoCipherSuite)child);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

/**
 * The cipher-suite role holds many children, is not split, and is unordered, matching the map
 * keyed by short name.
 */
@Override
public boolean modelIsSingleValueChild(String name) {
	switch (name) {
	case "tlsCipherSuite":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
	case "tlsCipherSuite":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

@Override
public boolean modelIsChildOrdered(String name) {
	switch (name) {
	case "tlsCipherSuite":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

public Class<?> modelGetChildType(String name) {
	switch (name) {
	case "tlsCipherSuite":
		return ITlsCryptoCipherSuite.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
}

private static List<String> s_modelReferenceNames = null;
@Override
public List<String> modelGetReferenceNames() {
	if (s_modelReferenceNames == null) {
		// "keyExchange" is the only reference role; the other reference methods accept only this
		// name.
		List<String> modelReferenceNames = Arrays.asList(new String[] {
			"keyExchange"
		});
		s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	}
	return s_modelReferenceNames;
}


public  List<IClassEntity> modelGetReferences() {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	// The raw cast lets the primitives be passed on as IClassEntity. getKeyExchanges also prunes
	// dangling references first.
	results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchanges());
	return results;
}

@Override
public List<IClassEntity> modelGetReferences(String name) {
	List<IClassEntity> results = new LinkedList<IClassEntity>();
	switch (name) {
	case "keyExchange":
		results.addAll((Collection<? extends IClassEntity>)(Collection)getKeyExchanges());
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	return results;
}
			
@Override
public boolean modelIsReferenceAtpSplitable(String name) {
	switch (name) {
	case "keyExchange":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

/**
 * Reports true for "keyExchange"; any other name throws.
 */
@Override
public boolean modelIsReferenceAutosarOrig(String name) {
	switch (name) {
	case "keyExchange":
		return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public boolean modelIsReferenceOrdered(String name) {
	switch (name) {
	case "keyExchange":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
}

@Override
public void modelAddReference(String name, IClassEntity ref) {
	switch (name) {
	case "keyExchange":
		// The reference must be a crypto service primitive. addKeyExchange then ignores duplicates
		// and refuses cross-database references.
		if (!(ref instanceof ICryptoServicePrimitive)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
		}
		addKeyExchange((ICryptoServicePrimitive)ref);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}
			
@Override
public void modelRemoveReference(String name, IClassEntity ref) {
	switch (name) {
	case "keyExchange":
		if (!(ref instanceof ICryptoServicePrimitive)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICryptoServicePrimitive.class.getSimpleName());
		}
		removeKeyExchange((ICryptoServicePrimitive)ref);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public boolean modelIsSingleValueReference(String name) {
	switch (name) {
	case "keyExchange":
		return false;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

private static List<String> s_modelAttributeNames = null;
public Class<?> modelGetReferenceType(String name) {
	switch (name) {
	case "keyExchange":
		return ICryptoServicePrimitive.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
}

@Override
public List<String> modelGetAttributeNames() {
	if (s_modelAttributeNames == null) {
		// The order matches the columns of load, insert and update: category, uuid, shortName,
		// then the two flags.
		List<String> modelAttributeNames = Arrays.asList(new String[] {
			"category",
			"uuid",
			"shortName",
			"useClientAuthenticationRequest",
			"useSecurityExtensionRecordSizeLimit"
		});
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
	}
	return s_modelAttributeNames;
}

/**
 * Returns an empty list for an invalid attribute and a one-element list otherwise. The two flags
 * come back as boxed Boolean values.
 */
@Override
public List<Object> modelGetAttribute(String name) {
	List<Object> results = new LinkedList<Object>();
	switch (name) {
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
	case "useClientAuthenticationRequest":
		if (isUseClientAuthenticationRequestValid()) {
			results.add(getUseClientAuthenticationRequest());
		}
		break;
	case "useSecurityExtensionRecordSizeLimit":
		if (isUseSecurityExtensionRecordSizeLimitValid()) {
			results.add(getUseSecurityExtensionRecordSizeLimit());
		}
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	return results;
}
			
/**
 * Values only, in fixed order, with invalid ones skipped, so positions shift. If category is
 * invalid, the first element is the uuid.
 */
public List<Object> modelGetAttributes() {
	List<Object> results = new LinkedList<Object>();
	if (isCategoryValid()) {
		results.add(getCategory());
	}
	if (isUuidValid()) {
		results.add(getUuid());
	}
	if (isShortNameValid()) {
		results.add(getShortName());
	}
	if (isUseClientAuthenticationRequestValid()) {
		results.add(getUseClientAuthenticationRequest());
	}
	if (isUseSecurityExtensionRecordSizeLimitValid()) {
		results.add(getUseSecurityExtensionRecordSizeLimit());
	}
	return results;
}
			
/**
 * Each setter saves at once. A value of the wrong class throws ClassCastException, and a null for
 * a flag fails when it is unboxed.
 */
@Override
public void modelAddAttribute(String name, Object value) {
	switch (name) {
	case "category":
		setCategory((String)value);
		break;
	case "uuid":
		setUuid((String)value);
		break;
	case "shortName":
		setShortName((String)value);
		break;
	case "useClientAuthenticationRequest":
		setUseClientAuthenticationRequest((Boolean)value);
		break;
	case "useSecurityExtensionRecordSizeLimit":
		setUseSecurityExtensionRecordSizeLimit((Boolean)value);
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
			
/**
 * The value argument is ignored; the named attribute is marked invalid and saved.
 */
@Override
public void modelRemoveAttribute(String name, Object value) {
	switch (name) {
	case "category":
		setCategoryInvalid();
		break;
	case "uuid":
		setUuidInvalid();
		break;
	case "shortName":
		setShortNameInvalid();
		break;
	case "useClientAuthenticationRequest":
		setUseClientAuthenticationRequestInvalid();
		break;
	case "useSecurityExtensionRecordSizeLimit":
		setUseSecurityExtensionRecordSizeLimitInvalid();
		break;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

@Override
public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {
	case "category":
		return true;
	case "uuid":
		return true;
	case "shortName":
		return true;
	case "useClientAuthenticationRequest":
		return true;
	case "useSecurityExtensionRecordSizeLimit":
		return true;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}

/**
 * The flags report the primitive boolean class, while modelGetAttribute returns boxed values.
 */
public Class<?> modelGetAttributeType(String name) {
	switch (name) {
	case "category":
		return String.class;
	case "uuid":
		return String.class;
	case "shortName":
		return String.class;
	case "useClientAuthenticationRequest":
		return boolean.class;
	case "useSecurityExtensionRecordSizeLimit":
		return boolean.class;
	default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
}
	/**
	 * Only an AbstractVerifier does the work: base-class checks, then this class's checks, then
	 * each child when recursive. A null or other verifier only adds a status entry when status is
	 * non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTlsCryptoServiceMapping(this, status);
			if (recursive) {
				for (ITlsCryptoCipherSuite child : getTlsCipherSuites_().values()) {
					child.verify(verifier, true, status);
				}
			}
			
		} else if (verifier == null ) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoServiceMapping"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoServiceMapping"));
			}
		}
	}
	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "TlsCryptoServiceMapping".
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TlsCryptoServiceMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TlsCryptoServiceMapping", attributeName);
	}

}
