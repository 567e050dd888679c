/*
 * Persists one memory-section model element to relational tables and exposes it through the
 * generic model interface. Static loaders run a SELECT and turn each row into an instance held in
 * the shared PersistentEntityCache, optionally loading referenced elements afterwards. dbLoad
 * fills the single-valued attributes, while the option list, the parent resource consumption, the
 * address-method and prefix references and the executable-entity set are each loaded lazily on
 * first access. Attribute setters write through dbSave once the object is stored, and dbSave and
 * dbDelete open a transaction only when none is active. Database work locks the DatabaseAccessor,
 * and the m_dbLoop flag stops write-back while a load copies column values into fields.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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

public class MemorySection extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IMemorySection, IConstants, IModelElementNames {

	/**
	 * Alignment text. Null means unset, which isAlignmentValid reports and which dbSave writes as
	 * SQL NULL.
	 */
	protected String m_alignment;
	/**
	 * Size held as a Long but stored as its decimal string: 4096 is written as "4096" and read
	 * back with Long.valueOf. Null means unset, while 0 is a valid stored size.
	 */
	protected Long m_size;
	
	/**
	 * No-argument form used by newInstance. It leaves the short name unset and only assigns a
	 * fresh random UUID, so the instance stays transient until dbSave inserts it.
	 */
	protected MemorySection() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Rejects an empty short name up front and gives the new element a random UUID. Nothing is
	 * written to the database until dbSave is called with a TresosDB.
	 */
	public MemorySection(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}
	
	
	/*
	 * Interface IEntity
	 */

	@Override
	public Class<? extends IEntity> getClassType() {
		return IMemorySection.class;
	}

	
	/*
	 * Interface IPersistentEntity
	 */
	
	//
	// internal
	//
	
	@Override
	public Class<?> dbGetType() {
		// Implementation class used as the key for PersistentEntityCache lookups and for the
		// per-type loaded flags (slots 0 to 3 in the reference loaders). It differs from the
		// interface that getClassType reports to model callers.
		return MemorySection.class;
	}
	
	/**
	 * Binds an existing row. The database and id are set first because dbLoad refuses to run with
	 * a negative id or without a TresosDB; dbLoad then runs its own SELECT for the single-valued
	 * attributes.
	 */
	@Deprecated
	public MemorySection(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Builds the object from a row that the caller's query has already positioned. Attribute
	 * columns are read by their position in attributes, so no second query is issued.
	 */
	@Deprecated
	public MemorySection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the inherited handling when the same database is assigned again, so repeated parent
	 * assignments with an unchanged TresosDB have no further effect.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	
	/**
	 * Loads all class instances with stored configuration.
	 */
	public static LinkedHashSet<IMemorySection> dbClassLoadMemorySection(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// The id-only SELECT is prepared once and kept in the accessor under a fixed key for
		// reuse. Because attributes is passed as null, each newly created instance loads its own
		// attributes in its constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("MemorySection_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("MemorySection_selectIds", accessor.createSelectIds("CMN2_MemorySection", "ID", null, null));
		}
	
		return dbClassLoadMemorySection(tresosDB, selectIds, null, recurse);
	}
	
	
	/**
	 * Loads the class instance with the specified db id and stored configuration.
	 */
	public static IMemorySection dbClassLoadMemorySection(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Binds the id to the first parameter. A bind failure is queued as an error and yields
		// null instead of throwing.
		PreparedStatement selectClassById = accessor.createPreparedStatement("MemorySection_selectClassById", accessor.createSelectRowById("CMN2_MemorySection", "ID", null, null));
		
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IMemorySection> loadedClasses = dbClassLoadMemorySection(tresosDB, selectClassById, null, recurse);
		
		// At most the one row matching the id comes back. An empty or null result means there is
		// no such row, and null is returned.
		return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}


	/**
	 * Executes the given class loading statement, extracts all returned ids and creates their
	 * class instances.
	 * 
	 * @param tresosDB 
	 * @param statement   SELECT statement returning class ids in the first column
	 * @param attributes  attributes expected to be returned, in the order of the selected columns
	 * @param recurse     true if the referenced elements are to be loaded as well
	 */

	public static LinkedHashSet<IMemorySection> dbClassLoadMemorySection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadMemorySection(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Executes the given class loading statement, extracts all returned ids and creates their
	 * class instances.
	 * In addition it provides the referring id of each returned class instance.
	 * 
	 * @param tresosDB 
	 * @param statement   SELECT statement returning class ids in the first column and referring ids in the last column
	 * @param attributes  attributes expected to be returned, in the order of the selected columns
	 * @param recurse     true if the referenced elements are to be loaded as well
	 * @param referingIds list of all returned class instances together with the referring id
	 */
	public static LinkedHashSet<IMemorySection> dbClassLoadMemorySection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMemorySection>> referingIds) {
		// Insertion-ordered set, so instances come back in row order. A repeated id resolves to
		// the same cached object and is not added twice.
		LinkedHashSet<IMemorySection> classes = new LinkedHashSet<IMemorySection>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locks the accessor for the whole query and iteration, so no other database call
			// through the same accessor interleaves with the open ResultSet.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null)
					return classes;
					
				// The referring id sits in the last column, so its index equals the column count.
				// For example, a statement selecting ID, category, uuid, shortName and a referring
				// id has 5 columns, and getLong(5) is read. The metadata is queried only when
				// referingIds is requested.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IMemorySection o = dbClassLoadCreateClassMemorySection(tresosDB, result, attributes);
					// A row whose id could not be read has already queued an error; it is skipped
					// rather than aborting the whole load.
					if (o == null) continue;

					classes.add(o);
					if (referingIds != null) {
						// One pair is added per row even when the instance is already in the set.
						// An element referred to by several rows therefore appears once per
						// referrer.
						referingIds.add(new Pair<Long, IMemorySection>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// load referenced elements
			if (recurse) {
				// Referenced elements are loaded only after the accessor lock is released and the
				// ResultSet closed, because dbLoadReferenced runs its own queries.
				for (IMemorySection o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	
	/**
	 * Executes the given class loading statement, extracts all returned ids and creates their
	 * class instances, mapped by their short names.
	 * 
	 * @param tresosDB 
	 * @param statement   SELECT statement returning class ids in the first column
	 * @param attributes  attributes expected to be returned, in the order of the selected columns
	 * @param recurse     true if the referenced elements are to be loaded as well
	 */

	public static LinkedHashMap<String, IMemorySection> dbClassLoadIdentifiableMemorySection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableMemorySection(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Executes the given class loading statement, extracts all returned ids and creates their
	 * class instances, mapped by their short names.
	 * In addition it provides the referring id of each returned class instance.
	 * 
	 * @param tresosDB 
	 * @param statement   SELECT statement returning class ids in the first column and referring ids in the last column
	 * @param attributes  attributes expected to be returned, in the order of the selected columns
	 * @param recurse     true if the referenced elements are to be loaded as well
	 * @param referingIds list of all returned class instances together with the referring id
	 */
	public static LinkedHashMap<String, IMemorySection> dbClassLoadIdentifiableMemorySection(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMemorySection>> referingIds) {
		// Keyed by short name. A later row with a name already present replaces the value but
		// keeps the original key position, so of two sections sharing a name only the later one
		// remains in the map.
		LinkedHashMap<String, IMemorySection> classes = new LinkedHashMap<String, IMemorySection>();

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
	
				if (result == null)
					return classes;
				
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IMemorySection o = dbClassLoadCreateClassMemorySection(tresosDB, result, attributes);
					if (o == null) continue;

					classes.put(o.getShortName(),o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMemorySection>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// load referenced elements
			if (recurse) {
				for (IMemorySection o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Returns the cached class instance for the current row or creates it.
	 */
	private static IMemorySection dbClassLoadCreateClassMemorySection(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one object per class and id, so repeated loads return the same
			// instance and in-memory reference fields stay shared.
			IMemorySection o = (IMemorySection)accessor.getPersistentEntityCache().getEntity(MemorySection.class, id);
			if (o == null) {
				// Without an attribute list the constructor runs its own query; with one it reads
				// the values from the current row of result.
				if (attributes == null)
					o = new MemorySection(tresosDB, id);
				else
					o = new MemorySection(tresosDB, id, result, attributes);
				
				// Only newly created instances are added. A cache hit is returned as is, without
				// refreshing its fields from this row.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//
	// interface
	//

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Column 1 holds the id and the attribute at list position i sits in column i+2. If either
	 * argument is null, the method runs its own query with a fixed attribute list and closes that
	 * result itself.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
	
			boolean ownQuery = false;
			// The caller's row is used only when both arguments are present, since a row without a
			// list gives no column positions.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("MemorySection_selectClassSingleAttributes");
				String[] attrs = { "category", "uuid", "shortName", "alignment", "size", "symbol", "memClassSymbol" }; 
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("MemorySection_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_MemorySection", "ID", null, attrs));
					}

					// The fixed list replaces attributes so the index arithmetic below matches
					// this statement's columns: "size" is at position 4, hence column 6.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves to the single row for this id. No row means the id no
					// longer exists, and false is returned without touching any field.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}				
			}
				
			try {
				// While this flag is set, dbSave returns at once and setShortName skips the parent
				// rename. The setters below therefore only copy column values into fields instead
				// of writing them back.
				m_dbLoop = true;
				
				int idx;
						
				// indexOf is zero-based and column 1 is the id, hence the +2: "category" at index
				// 0 is column 2. A name absent from the list gives -1+2 = 1, the id column.
				idx = attributes.indexOf("category")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				
				idx = attributes.indexOf("uuid")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				
				idx = attributes.indexOf("shortName")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				
				idx = attributes.indexOf("alignment")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setAlignment(result.getString(idx));
				else
					setAlignmentInvalid();
				
				// Size is stored as text and parsed with Long.valueOf. A non-numeric string throws
				// NumberFormatException out of this method.
				idx = attributes.indexOf("size")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSize(Long.valueOf(result.getString(idx)));
				else
					setSizeInvalid();
				
				idx = attributes.indexOf("symbol")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setSymbol(result.getString(idx));
				else
					setSymbolInvalid();
				
				idx = attributes.indexOf("memClassSymbol")+2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setMemClassSymbol(result.getString(idx));
				else
					setMemClassSymbolInvalid();
				
				// A caller-supplied ResultSet stays open because the caller is still iterating
				// over it.
				if (ownQuery)
					result.close();
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// Reset in finally so that a SQLException part way through does not leave dbSave
				// permanently returning early.
				m_dbLoop = false;
			}
	
			// multi valued attributes are reloaded on next access
			flushOption();
	
			// Custom attributes held by the superclass are dropped as well. Together with
			// flushOption, only single-valued fields stay in memory after a reload.
			m_customAttributes = null;
		}
		
		return true;
	}
	
	/**
	 * Loads all four relations in turn. Each call returns early when the per-type loaded flag is
	 * already set, so calling this for many instances costs one query per relation.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadResourceConsumption(false);
		dbLoadSwAddrmethod(false);
		dbLoadPrefix(false);
		dbLoadExecutableEntity(false);
	}
	
	/**
	 * Loads the option list lazily. The first block runs under the object's monitor to decide
	 * whether any work is needed; a transient object just gets an empty list without touching the
	 * database.
	 */
	private void dbLoadOptions() throws TresosDBException {
		synchronized (this) {
			if (m_options != null)
				return;
	
			if (!dbIsPersistent()) {
				setOptions_(new ArrayList<String>());
				return;
			}
		}
		
		// Selects this section's option rows by MemorySection_ID under the accessor lock. Column 2
		// of each row holds the option text.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeOption = accessor.getPreparedStatement("MemorySection_selectMultiAttributeOption");

			try {
				if (selectMultiAttributeOption == null) {
					selectMultiAttributeOption = accessor.createPreparedStatement("MemorySection_selectMultiAttributeOption", accessor.createSelectRowById("ATR2_MemorySection_Option", "MemorySection_ID", null, "ROWID", new String[] { "option" }));
				}

				ArrayList<String> options = new ArrayList<String>();

				selectMultiAttributeOption.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeOption);
				if (result != null) {
					while (result.next())
						options.add(result.getString(2));
				}

				// If the query throws before this point, the error is queued and m_options stays
				// null, so the next access tries again.
				setOptions_(options);
				
				result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
		
	@Override
	public void dbSave() throws TresosDBException {
		// The no-argument form writes only when the object is already stored. For a transient
		// object it does nothing, so attribute setters on unsaved elements change memory only.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses writes triggered by setters while dbLoad is filling fields.
		if (m_dbLoop)
			return;
		
		// An element with an id belongs to exactly one database, and saving it into a different
		// one is rejected.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
	
		// refs must carry at least one bit of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// When a target database is passed for an element that already has an id, only refs == DB_SAVE_ASSOCIATIONS
		// continues. dbSave(TresosDB) on a stored element therefore writes nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) 
			return;
		
		// Null means save into the database the element already has. A given database becomes the
		// element's database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else 
			m_tresosDB = tresosDB;
		
		// The parent must already live in the same database, so a child cannot be saved into a
		// database its parent is not part of.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Nested saves join an outer transaction, and only the call that began one commits it. The
		// finally block rolls back when this call began a transaction that is still open, which
		// covers every early return below.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
				// Associations-only mode rewrites the reference links of a stored element without
				// touching its attribute row, so references can be written once their targets have
				// ids.
				if (refs == DB_SAVE_ASSOCIATIONS) {
					
					if (m_dbId < 0)
						throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
					
					// referenced classes
					dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
					dbSaveSwAddrmethod(DB_SAVE_ASSOCIATIONS);
					dbSavePrefix(DB_SAVE_ASSOCIATIONS);
					dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
					
				} else {
		
					// A stored element gets an UPDATE of its row plus a full rewrite of its option
					// rows. A new one gets an INSERT, a generated id, its option rows and, when
					// requested, its reference links.
					if (m_dbId >= 0) {
		
						PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MemorySection_updateSingleAttributes");
						try {
							if (updateSingleAttributes == null) {
									
								updateSingleAttributes = accessor.createPreparedStatement("MemorySection_updateSingleAttributes", 
										accessor.createUpdateRow("CMN2_MemorySection", "ID", null, 
										new String[] { "category", "uuid", "shortName", "alignment", "size", "symbol", "memClassSymbol" }));
							}
		
							// Parameters 1 to 7 follow the column order of the statement. An unset
							// value is written as SQL NULL, which dbLoad reads back as invalid.
							if (isCategoryValid())
								updateSingleAttributes.setString(1,getCategory());
							else
								updateSingleAttributes.setNull(1, Types.VARCHAR);
										
							if (isUuidValid())
								updateSingleAttributes.setString(2,getUuid());
							else
								updateSingleAttributes.setNull(2, Types.VARCHAR);
										
							if (isShortNameValid())
								updateSingleAttributes.setString(3,getShortName());
							else
								updateSingleAttributes.setNull(3, Types.VARCHAR);
										
							if (isAlignmentValid())
								updateSingleAttributes.setString(4,getAlignment());
							else
								updateSingleAttributes.setNull(4, Types.VARCHAR);
										
							if (isSizeValid())
								updateSingleAttributes.setString(5,getSize().toString());
							else
								updateSingleAttributes.setNull(5, Types.VARCHAR);
										
							if (isSymbolValid())
								updateSingleAttributes.setString(6,getSymbol());
							else
								updateSingleAttributes.setNull(6, Types.VARCHAR);
										
							if (isMemClassSymbolValid())
								updateSingleAttributes.setString(7,getMemClassSymbol());
							else
								updateSingleAttributes.setNull(7, Types.VARCHAR);
										
							// Parameter 8 is the id that selects the row to update.
							updateSingleAttributes.setLong(8, m_dbId);
							// Anything other than exactly one updated row counts as failure.
							// Returning here leaves the transaction open, and the finally block
							// rolls it back when this call started it.
							if (accessor.executeUpdate(updateSingleAttributes) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_MemorySection"));
								return;
							}
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
		
						// Options are loaded before their rows are deleted. Otherwise getOptions
						// below would lazily read the table after the delete and write back an
						// empty list.
						dbLoadOptions();
						PreparedStatement deleteMultiAttributeOption = accessor.getPreparedStatement("MemorySection_deleteMultiAttributeOption");
						try {
							if (deleteMultiAttributeOption == null) {
								deleteMultiAttributeOption = accessor.createPreparedStatement("MemorySection_deleteMultiAttributeOption", accessor.deleteRowById("ATR2_MemorySection_Option", "MemorySection_ID"));
							}
		
							deleteMultiAttributeOption.setLong(1, m_dbId);
							// All option rows are deleted and reinserted rather than compared, so
							// the stored rows follow m_options. For example, options [A, B] become
							// two rows inserted in that order.
							accessor.executeUpdate(deleteMultiAttributeOption);
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
		
						PreparedStatement insertMultiAttributeOption = accessor.getPreparedStatement("MemorySection_insertMultiAttributeOption");
						try {
							if (insertMultiAttributeOption == null) {
								insertMultiAttributeOption = accessor.createPreparedStatement("MemorySection_insertMultiAttributeOption", accessor.createInsertRow("ATR2_MemorySection_Option", null, new String[] { "MemorySection_ID", "option" }));
							}
	
							for (String value : getOptions()) {
								insertMultiAttributeOption.setLong(1, m_dbId);
								insertMultiAttributeOption.setString(2, value);
		
								if (accessor.executeUpdate(insertMultiAttributeOption) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute option"));
								 		return;
								}
							}
		
						} catch (TresosDBException e) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
							return;
						}
		
						} else {
		
							// For a transient element the row is inserted first, so that queryId
							// can supply the generated id that the option rows and reference links
							// need.
							PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MemorySection_insertSingleAttributes");
							try {
								if (insertSingleAttributes == null) {
										
									insertSingleAttributes = accessor.createPreparedStatement("MemorySection_insertSingleAttributes", 
											accessor.createInsertRow("CMN2_MemorySection", null, 
											new String[] { "category", "uuid", "shortName", "alignment", "size", "symbol", "memClassSymbol" }));
								}
			
								if (isCategoryValid())
									insertSingleAttributes.setString(1,getCategory());
								else
									insertSingleAttributes.setNull(1, Types.VARCHAR);
											
								if (isUuidValid())
									insertSingleAttributes.setString(2,getUuid());
								else
									insertSingleAttributes.setNull(2, Types.VARCHAR);
											
								if (isShortNameValid())
									insertSingleAttributes.setString(3,getShortName());
								else
									insertSingleAttributes.setNull(3, Types.VARCHAR);
											
								if (isAlignmentValid())
									insertSingleAttributes.setString(4,getAlignment());
								else
									insertSingleAttributes.setNull(4, Types.VARCHAR);
											
								if (isSizeValid())
									insertSingleAttributes.setString(5,getSize().toString());
								else
									insertSingleAttributes.setNull(5, Types.VARCHAR);
											
								if (isSymbolValid())
									insertSingleAttributes.setString(6,getSymbol());
								else
									insertSingleAttributes.setNull(6, Types.VARCHAR);
											
								if (isMemClassSymbolValid())
									insertSingleAttributes.setString(7,getMemClassSymbol());
								else
									insertSingleAttributes.setNull(7, Types.VARCHAR);
											
								if (accessor.executeUpdate(insertSingleAttributes) != 1) {
									m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
										getClass().getSimpleName() + " to database"));
									return;
								}
								// From here on the new id makes dbIsPersistent true, which the
								// custom-attribute save and the reference helpers below depend on.
								m_dbId = accessor.queryId();
		
							} catch (TresosDBException e) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								return;
							}
		
		
							dbSaveCustomAttributes();
		
							// Registered in the cache so later loads of the same id return this
							// object instead of creating a second instance.
							accessor.getPersistentEntityCache().addEntity(this);
		
							PreparedStatement insertMultiAttributeOption = accessor.getPreparedStatement("MemorySection_insertMultiAttributeOption");
							try {
								if (insertMultiAttributeOption == null) {
									insertMultiAttributeOption = accessor.createPreparedStatement("MemorySection_insertMultiAttributeOption", accessor.createInsertRow("ATR2_MemorySection_Option", null, new String[] { "MemorySection_ID", "option" }));
								}
		
								for (String value : getOptions()) {
									insertMultiAttributeOption.setLong(1, m_dbId);
									insertMultiAttributeOption.setString(2, value);
		
									if (accessor.executeUpdate(insertMultiAttributeOption) != 1) {
										m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
												getClass().getSimpleName() + " to database"));
											return;
									}
								}
		
							} catch (TresosDBException e) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
								return;
							}
							
							// With DB_SAVE_BOTH the references are written right after insertion.
							// A caller passing refs without the DB_SAVE_ASSOCIATIONS bit leaves
							// them for a later associations-only call.
							if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
								dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
								dbSaveSwAddrmethod(DB_SAVE_ASSOCIATIONS);
								dbSavePrefix(DB_SAVE_ASSOCIATIONS);
								dbSaveExecutableEntity(DB_SAVE_ASSOCIATIONS);
								
							}
		
					}
		
				}
							
			// Commits only if this call opened the transaction; an outer caller commits its own.
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// A transaction still open here means the commit was not reached, through an exception
			// or an early return, so this call's changes are undone.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
					
	
		// Reference links are cleared while the id is still known, so their columns and rows are
		// removed by id. Clearing the parent goes through dbUnsetResourceConsumption, which calls
		// dbDelete itself.
		unsetAllSwAddrmethod();
		unsetAllPrefix();
		unsetAllExecutableEntity();
		unsetAllResourceConsumption();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		// Option rows are deleted before the main row. A failure on one delete is queued and does
		// not stop the other.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			PreparedStatement removeMultiAttributeOption = accessor.getPreparedStatement("MemorySection_removeMultiAttributeOption");
			try {
				if (removeMultiAttributeOption == null) {
					removeMultiAttributeOption = accessor.createPreparedStatement("MemorySection_removeMultiAttributeOption", accessor.deleteRowById("ATR2_MemorySection_Option", "MemorySection_ID"));
				}

				removeMultiAttributeOption.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeOption);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MemorySection_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("MemorySection_removeSingleAttributes", accessor.deleteRowById("CMN2_MemorySection", "ID"));
				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
									
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// After deletion the object leaves the cache and drops its database and id, making it
		// transient again. A later dbSave with a TresosDB would insert it as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}
		
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	

	/*
	 * Interface IMemorySection
	 */

	protected List<String> m_options = null;
	/**
	 * m_options, declared just above, is null until loaded. The symbol and memory-class symbol
	 * below follow the same null-means-unset rule as alignment.
	 */
	protected String m_symbol;
	protected String m_memClassSymbol;

	/**
	 * Each attribute setter changes the field and then calls dbSave(), which rewrites the whole
	 * attribute row only for a stored element. synchronized serializes concurrent setters and
	 * getters on the same object.
	 */
	@Override
	public synchronized void setAlignment(String alignment) throws TresosDBException {
		m_alignment = alignment;
		dbSave();
	}

	@Override
	public synchronized String getAlignment() {
		return m_alignment;
	}

	/**
	 * The getValid variants throw through newInvalidQueryException when the value is unset, where
	 * the plain getter returns null.
	 */
	@Override
	public synchronized String getValidAlignment() throws TresosDBException {
		if (!isAlignmentValid())
			throw newInvalidQueryException("Alignment");

		return getAlignment();
	}

	@Override
	public synchronized boolean isAlignmentValid() {
		return m_alignment != null;
	}

	@Override
	public synchronized boolean isAlignmentOptional() {
		return true;
	}

	@Override
	public synchronized void setAlignmentInvalid() throws TresosDBException {
		m_alignment = null;
		dbSave();
	}

	/**
	 * Passing null has the same effect as setSizeInvalid and leaves the size unset.
	 */
	@Override
	public synchronized void setSize(Long size) throws TresosDBException {
		m_size = size;
		dbSave();
	}

	@Override
	public synchronized Long getSize() {
		return m_size;
	}

	@Override
	public synchronized Long getValidSize() throws TresosDBException {
		if (!isSizeValid())
			throw newInvalidQueryException("Size");

		return getSize();
	}

	@Override
	public synchronized boolean isSizeValid() {
		return m_size != null;
	}

	@Override
	public synchronized boolean isSizeOptional() {
		return true;
	}

	@Override
	public synchronized void setSizeInvalid() throws TresosDBException {
		m_size = null;
		dbSave();
	}

	protected void setOptions_(List<String> options) {
		m_options = options;
	}

	protected List<String> getOptions_() {
		dbLoadOptions();
		return m_options;
	}

	/**
	 * Returns a read-only view of the live list. Later additions show through the view, but
	 * callers cannot change the list directly.
	 */
	@Override
	public synchronized List<? extends String> getOptions() {
		dbLoadOptions();
		return Collections.unmodifiableList(m_options);
	}

	/**
	 * Duplicates are not filtered: adding "A" twice stores two option rows. For a stored element,
	 * each add rewrites all option rows through dbSave.
	 */
	@Override
	public synchronized void addOption(String option) throws TresosDBException {
		Assert.assertNotNull("option", option);
		dbLoadOptions();

		try {
			m_options.add(option);
		} catch (ClassCastException e) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Tried to use model element not generated by factory", e);
		}

		dbSave();
	}

	/**
	 * List.remove drops only the first matching entry. dbSave is skipped when the option is
	 * absent.
	 */
	@Override
	public synchronized void removeOption(String option) throws TresosDBException {
		Assert.assertNotNull("option", option);
		dbLoadOptions();

		if (m_options.contains(option)) {
			m_options.remove(option);
			dbSave();
		}
	}

	/**
	 * Null marks the list as not loaded, so dbLoadOptions queries it again on the next access.
	 */
	protected void flushOption() {
		m_options = null;
	}

	@Override
	public synchronized boolean isOptionOptional() {
		return true;
	}

	@Override
	public synchronized void setSymbol(String symbol) throws TresosDBException {
		m_symbol = symbol;
		dbSave();
	}

	@Override
	public synchronized String getSymbol() {
		return m_symbol;
	}

	@Override
	public synchronized String getValidSymbol() throws TresosDBException {
		if (!isSymbolValid())
			throw newInvalidQueryException("Symbol");

		return getSymbol();
	}

	@Override
	public synchronized boolean isSymbolValid() {
		return m_symbol != null;
	}

	@Override
	public synchronized boolean isSymbolOptional() {
		return true;
	}

	@Override
	public synchronized void setSymbolInvalid() throws TresosDBException {
		m_symbol = null;
		dbSave();
	}

	@Override
	public synchronized void setMemClassSymbol(String memClassSymbol) throws TresosDBException {
		m_memClassSymbol = memClassSymbol;
		dbSave();
	}

	@Override
	public synchronized String getMemClassSymbol() {
		return m_memClassSymbol;
	}

	@Override
	public synchronized String getValidMemClassSymbol() throws TresosDBException {
		if (!isMemClassSymbolValid())
			throw newInvalidQueryException("MemClassSymbol");

		return getMemClassSymbol();
	}

	@Override
	public synchronized boolean isMemClassSymbolValid() {
		return m_memClassSymbol != null;
	}

	@Override
	public synchronized boolean isMemClassSymbolOptional() {
		return true;
	}

	@Override
	public synchronized void setMemClassSymbolInvalid() throws TresosDBException {
		m_memClassSymbol = null;
		dbSave();
	}

	/**
	 * Sets the owning resource consumption. The current link is loaded first so the identity test
	 * compares against the stored parent, and the checks run before anything changes.
	 */
	@Override
	public void setResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {

		dbLoadResourceConsumption(false);

		if (m_resourceConsumption == resourceConsumption) return;

		checkSetResourceConsumption(resourceConsumption);
		nonRecursiveSetResourceConsumption(resourceConsumption);
	}

	protected void setResourceConsumption_(IResourceConsumption resourceConsumption) {
		setResourceConsumption(resourceConsumption);
	}

	/**
	 * Updates both sides of the parent link: the old parent's collection, this field and the new
	 * parent's collection. Both parent collections are changed only through the parent's
	 * nonRecursive methods.
	 */
	public void nonRecursiveSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {

		dbLoadResourceConsumption(false);

		if (m_resourceConsumption == resourceConsumption) return;

		IResourceConsumption old = m_resourceConsumption;

		// The old parent drops this section from its collection before the link changes.
		if(old instanceof ResourceConsumption)
		{
			((ResourceConsumption)old).nonRecursiveRemoveMemorySection(this);
		}

		// Clearing the parent deletes this element's rows through dbUnsetResourceConsumption and
		// detaches it from its TresosDB, so a section without a parent becomes transient.
		if(resourceConsumption == null)
		{
			m_resourceConsumption = null;
			dbUnsetResourceConsumption(old);
			dbSetTresosDB(null);
		}

		m_resourceConsumption = resourceConsumption;

		if (m_resourceConsumption != null) {
			if(m_resourceConsumption instanceof ResourceConsumption) {
				((ResourceConsumption)m_resourceConsumption).nonRecursiveAddMemorySection(this);
			}
			// The section adopts the database of its new parent. dbSetResourceConsumption writes
			// nothing here.
			dbSetTresosDB(m_resourceConsumption.dbGetTresosDB());
			dbSetResourceConsumption(m_resourceConsumption);
		}
	}

	/**
	 * A stored entity without a parent counts as a root and cannot be given one. When both sides
	 * have a database, it must be the same one. Null passes, since it only detaches.
	 */
	private void checkSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
		if (resourceConsumption == null) return;

		if (dbGetTresosDB() != null && !modelHasParent()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		if (dbGetTresosDB() != null && resourceConsumption.dbGetTresosDB() != null && dbGetTresosDB() != resourceConsumption.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllResourceConsumption() throws TresosDBException {
		setResourceConsumption(null);
	}

	@Override
	public IResourceConsumption getResourceConsumption() throws TresosDBException {
		dbLoadResourceConsumption(false);
		return m_resourceConsumption;
	}

	protected ResourceConsumption getResourceConsumption_() {
		dbLoadResourceConsumption(false);

		return (ResourceConsumption)m_resourceConsumption;
	}

	@Override
	public IResourceConsumption getValidResourceConsumption() throws TresosDBException {
		if (!isResourceConsumptionValid())
			throw newInvalidQueryException("ResourceConsumption");

		return getResourceConsumption();
	}

	@Override
	public boolean isResourceConsumptionValid() throws TresosDBException {
		return getResourceConsumption() != null;
	}




	@Override
	public boolean isResourceConsumptionOptional() {
		return true;
	}

	/**
	 * Parent link, null until loaded or set. dbLoadResourceConsumption fills it for all cached
	 * sections at once.
	 */
	private IResourceConsumption m_resourceConsumption = null;
	
	private void dbSetResourceConsumption(IResourceConsumption resourceConsumption) throws TresosDBException {
		dbSetResourceConsumption(resourceConsumption, DB_SAVE_BOTH);
	}
	
	private void dbSetResourceConsumption(IResourceConsumption resourceConsumption, int ref) throws TresosDBException {
		// nothing to store for the parent reference
	}

	/**
	 * Losing the parent deletes this element from the database; the parent argument is not used.
	 */
	private void dbUnsetResourceConsumption(IResourceConsumption resourceConsumption) {
		dbDelete();
	}
	
	/**
	 * One joined query over CMN2_ResourceConsumption and CMN2_MemorySection, using
	 * ResourceConsumption_MemorySection_ID, returns every pair of section id and resource
	 * consumption, and each cached section receives its parent. Cache slot 0 marks the relation as
	 * loaded for the whole type, so later calls on any section skip the query unless recurse is
	 * true.
	 */
	protected void dbLoadResourceConsumption(boolean recurse) {
		if (!dbIsPersistent()) return;
						
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;

			List<String> dbLoadAttributesResourceConsumption = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbLoadResourceConsumption");
				
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("MemorySection_dbLoadResourceConsumption", accessor.createSelectIdsFromJoin("CMN2_ResourceConsumption", "ID", null, "CMN2_MemorySection", "ID", "ResourceConsumption_MemorySection_ID", dbLoadAttributesResourceConsumption.toArray(new String[dbLoadAttributesResourceConsumption.size()]))); 
				}

				List<Pair<Long, IResourceConsumption>> referencedIds = new ArrayList<Pair<Long, IResourceConsumption>>();
				ResourceConsumption.dbClassLoadResourceConsumption(m_tresosDB, query, dbLoadAttributesResourceConsumption, recurse, referencedIds);

				// This instance's link is cleared first. If no pair names it, it ends up with no
				// parent rather than a stale one.
				m_resourceConsumption = null;
				boolean memorySectionsLoaded = false;
				
				for (Pair<Long, IResourceConsumption> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IMemorySection other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
					
					// A section id not yet in the cache triggers one load of all sections.
					// memorySectionsLoaded limits that to one full load even when several ids are
					// missing, and ids still missing afterwards are skipped.
					if (other == null && !memorySectionsLoaded) {
						dbClassLoadMemorySection(m_tresosDB, false);
						memorySectionsLoaded = true;
						other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
					}
					
					if (other instanceof MemorySection) {
						((MemorySection)other).m_resourceConsumption = referencedId.getLast();
					}
				}
			
				// The flag is set only after the loop completes. An exception before this point
				// leaves it clear, so the next access retries.
				cache.setLoaded(dbGetType(), 0);
				
				clearShortNameCache();
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}						
	}
	
	protected void dbSaveResourceConsumption(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		if (m_resourceConsumption != null)
			dbSetResourceConsumption(m_resourceConsumption, ref);

	}
	
	/**
	 * Replaces the address-method reference. The old link column is cleared in the database before
	 * the new target id is written, and setting the same object again changes nothing.
	 */
	@Override
	public void setSwAddrmethod(ISwAddrMethod swAddrmethod) throws TresosDBException {

		dbLoadSwAddrmethod(false);

		if (m_swAddrmethod == swAddrmethod) return;

		checkSetSwAddrmethod(swAddrmethod);
		if (m_swAddrmethod != null)
			dbUnsetSwAddrmethod(m_swAddrmethod);
		
		m_swAddrmethod = swAddrmethod;

		if (m_swAddrmethod != null) {
			dbSetSwAddrmethod(m_swAddrmethod);			
		}
	}

	protected void setSwAddrmethod_(ISwAddrMethod swAddrmethod) {
		setSwAddrmethod(swAddrmethod);
	}

	private void checkSetSwAddrmethod(ISwAddrMethod swAddrmethod) throws TresosDBException {
		if (swAddrmethod == null) return;

		if (dbGetTresosDB() != null && swAddrmethod.dbGetTresosDB() != null && dbGetTresosDB() != swAddrmethod.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllSwAddrmethod() throws TresosDBException {
		setSwAddrmethod(null);
	}

	@Override
	public ISwAddrMethod getSwAddrmethod() throws TresosDBException {
		dbLoadSwAddrmethod(false);
		checkSwAddrmethod();
		return m_swAddrmethod;
	}

	protected SwAddrMethod getSwAddrmethod_() {
		dbLoadSwAddrmethod(false);

		checkSwAddrmethod();
		return (SwAddrMethod)m_swAddrmethod;
	}

	@Override
	public ISwAddrMethod getValidSwAddrmethod() throws TresosDBException {
		if (!isSwAddrmethodValid())
			throw newInvalidQueryException("SwAddrmethod");

		return getSwAddrmethod();
	}

	@Override
	public boolean isSwAddrmethodValid() throws TresosDBException {
		dbLoadSwAddrmethod(false);
		checkSwAddrmethod();
		return m_swAddrmethod != null;
	}




	@Override
	public boolean isSwAddrmethodOptional() {
		return true;
	}

	private ISwAddrMethod m_swAddrmethod = null;

	/**
	 * Drops the reference when this section is stored but its target no longer is, so the getters
	 * do not return a deleted element. setSwAddrmethod(null) also clears the stored column.
	 */
	private void checkSwAddrmethod() throws TresosDBException {
		if (dbIsPersistent() && m_swAddrmethod != null && !m_swAddrmethod.dbIsPersistent())
			setSwAddrmethod(null);
	}
	
	private void dbSetSwAddrmethod(ISwAddrMethod swAddrmethod) throws TresosDBException {
		dbSetSwAddrmethod(swAddrmethod, DB_SAVE_BOTH);
	}

	/**
	 * True once MemorySection_SwAddrmethod_ID holds the target id, whether written here or found
	 * by dbLoadSwAddrmethod. It stops dbSetSwAddrmethod from writing twice and lets
	 * dbUnsetSwAddrmethod skip the update when nothing was written.
	 */
	private boolean m_dbIsSetSwAddrmethod = false;

	/**
	 * Writes the target id into this section's row. A transient section keeps the reference in
	 * memory only, until dbSave's associations pass calls dbSaveSwAddrmethod. A transient target
	 * is rejected because it has no id to store.
	 */
	private void dbSetSwAddrmethod(ISwAddrMethod swAddrmethod, int ref) throws TresosDBException {
		
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!swAddrmethod.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MemorySection", "swAddrmethod", getNearestIdentifiableAsPath(), "ISwAddrMethod"));

			if (!m_dbIsSetSwAddrmethod) {
				long otherId = swAddrmethod.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbSetSwAddrmethod");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbSetSwAddrmethod", accessor.createUpdateRow("CMN2_MemorySection", "ID", null, new String[] { "MemorySection_SwAddrmethod_ID" }));
					}
						
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					
					m_dbIsSetSwAddrmethod = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes NULL into the column only when a value was written before. The flag is cleared in
	 * every case, so a later set writes again.
	 */
	private void dbUnsetSwAddrmethod(ISwAddrMethod swAddrmethod) {
		if (dbIsPersistent() && m_dbIsSetSwAddrmethod) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbSetSwAddrmethod");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbSetSwAddrmethod", accessor.createUpdateRow("CMN2_MemorySection", "ID", null, new String[] { "MemorySection_SwAddrmethod_ID" }));
					}
							
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSwAddrmethod = false;
	}
	
	/**
	 * Same whole-type loading scheme as the parent link, using cache slot 1. The join through
	 * MemorySection_SwAddrmethod_ID yields pairs of section id and address method, and each cached
	 * section gets its reference and its written flag.
	 */
	protected void dbLoadSwAddrmethod(boolean recurse) {
		if (!dbIsPersistent()) return;
						
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

			List<String> dbLoadAttributesSwAddrmethod = Arrays.asList(new String[] { "category", "uuid", "shortName", "memoryAllocationKeywordPolicy", "sectionInitializationPolicy", "sectionType" });
			PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbLoadSwAddrmethod");
				
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("MemorySection_dbLoadSwAddrmethod", accessor.createSelectIdsFromJoin("CMN2_SwAddrMethod", "ID", null, "CMN2_MemorySection", "ID", "MemorySection_SwAddrmethod_ID", dbLoadAttributesSwAddrmethod.toArray(new String[dbLoadAttributesSwAddrmethod.size()]))); 
				}

				List<Pair<Long, ISwAddrMethod>> referencedIds = new ArrayList<Pair<Long, ISwAddrMethod>>();
				SwAddrMethod.dbClassLoadSwAddrMethod(m_tresosDB, query, dbLoadAttributesSwAddrmethod, recurse, referencedIds);

				m_swAddrmethod = null;
				boolean memorySectionsLoaded = false;
				
				for (Pair<Long, ISwAddrMethod> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IMemorySection other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
					
					if (other == null && !memorySectionsLoaded) {
						dbClassLoadMemorySection(m_tresosDB, false);
						memorySectionsLoaded = true;
						other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
					}
					
					if (other instanceof MemorySection) {
						((MemorySection)other).m_swAddrmethod = referencedId.getLast();
						((MemorySection)other).m_dbIsSetSwAddrmethod = true;
					}
				}
			
				cache.setLoaded(dbGetType(), 1);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}						
	}
	
	protected void dbSaveSwAddrmethod(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		if (m_swAddrmethod != null)
			dbSetSwAddrmethod(m_swAddrmethod, ref);

	}
	
	/**
	 * Same flow as setSwAddrmethod, applied to the MemorySection_Prefix_ID column.
	 */
	@Override
	public void setPrefix(ISectionNamePrefix prefix) throws TresosDBException {

		dbLoadPrefix(false);

		if (m_prefix == prefix) return;

		checkSetPrefix(prefix);
		if (m_prefix != null)
			dbUnsetPrefix(m_prefix);
		
		m_prefix = prefix;

		if (m_prefix != null) {
			dbSetPrefix(m_prefix);			
		}
	}

	protected void setPrefix_(ISectionNamePrefix prefix) {
		setPrefix(prefix);
	}

	private void checkSetPrefix(ISectionNamePrefix prefix) throws TresosDBException {
		if (prefix == null) return;

		if (dbGetTresosDB() != null && prefix.dbGetTresosDB() != null && dbGetTresosDB() != prefix.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	protected void unsetAllPrefix() throws TresosDBException {
		setPrefix(null);
	}

	@Override
	public ISectionNamePrefix getPrefix() throws TresosDBException {
		dbLoadPrefix(false);
		checkPrefix();
		return m_prefix;
	}

	protected SectionNamePrefix getPrefix_() {
		dbLoadPrefix(false);

		checkPrefix();
		return (SectionNamePrefix)m_prefix;
	}

	@Override
	public ISectionNamePrefix getValidPrefix() throws TresosDBException {
		if (!isPrefixValid())
			throw newInvalidQueryException("Prefix");

		return getPrefix();
	}

	@Override
	public boolean isPrefixValid() throws TresosDBException {
		dbLoadPrefix(false);
		checkPrefix();
		return m_prefix != null;
	}




	@Override
	public boolean isPrefixOptional() {
		return true;
	}

	private ISectionNamePrefix m_prefix = null;

	/**
	 * Clears a prefix whose target is no longer stored, like checkSwAddrmethod.
	 */
	private void checkPrefix() throws TresosDBException {
		if (dbIsPersistent() && m_prefix != null && !m_prefix.dbIsPersistent())
			setPrefix(null);
	}
	
	private void dbSetPrefix(ISectionNamePrefix prefix) throws TresosDBException {
		dbSetPrefix(prefix, DB_SAVE_BOTH);
	}

	/**
	 * Written flag for MemorySection_Prefix_ID, with the same role as m_dbIsSetSwAddrmethod.
	 */
	private boolean m_dbIsSetPrefix = false;

	private void dbSetPrefix(ISectionNamePrefix prefix, int ref) throws TresosDBException {
		
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!prefix.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MemorySection", "prefix", getNearestIdentifiableAsPath(), "ISectionNamePrefix"));

			if (!m_dbIsSetPrefix) {
				long otherId = prefix.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbSetPrefix");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbSetPrefix", accessor.createUpdateRow("CMN2_MemorySection", "ID", null, new String[] { "MemorySection_Prefix_ID" }));
					}
						
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					
					m_dbIsSetPrefix = true;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	private void dbUnsetPrefix(ISectionNamePrefix prefix) {
		if (dbIsPersistent() && m_dbIsSetPrefix) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbSetPrefix");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbSetPrefix", accessor.createUpdateRow("CMN2_MemorySection", "ID", null, new String[] { "MemorySection_Prefix_ID" }));
					}
							
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPrefix = false;
	}
	
	/**
	 * Uses cache slot 2. The join reads prefixes from CMN2_ImplementationProps, passes
	 * ImplementationProps_Type to the join builder, and loads only symbol and shortName for them.
	 */
	protected void dbLoadPrefix(boolean recurse) {
		if (!dbIsPersistent()) return;
						
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor) {

			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;

			List<String> dbLoadAttributesPrefix = Arrays.asList(new String[] { "symbol", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbLoadPrefix");
				
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("MemorySection_dbLoadPrefix", accessor.createSelectIdsFromJoin("CMN2_ImplementationProps", "ID", "ImplementationProps_Type", "CMN2_MemorySection", "ID", "MemorySection_Prefix_ID", dbLoadAttributesPrefix.toArray(new String[dbLoadAttributesPrefix.size()]))); 
				}

				List<Pair<Long, ISectionNamePrefix>> referencedIds = new ArrayList<Pair<Long, ISectionNamePrefix>>();
				SectionNamePrefix.dbClassLoadSectionNamePrefix(m_tresosDB, query, dbLoadAttributesPrefix, recurse, referencedIds);

				m_prefix = null;
				boolean memorySectionsLoaded = false;
				
				for (Pair<Long, ISectionNamePrefix> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IMemorySection other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
					
					if (other == null && !memorySectionsLoaded) {
						dbClassLoadMemorySection(m_tresosDB, false);
						memorySectionsLoaded = true;
						other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
					}
					
					if (other instanceof MemorySection) {
						((MemorySection)other).m_prefix = referencedId.getLast();
						((MemorySection)other).m_dbIsSetPrefix = true;
					}
				}
			
				cache.setLoaded(dbGetType(), 2);
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}						
	}
	
	protected void dbSavePrefix(int ref) throws TresosDBException {
		if (!dbIsPersistent())
			return;
		
		if (m_prefix != null)
			dbSetPrefix(m_prefix, ref);

	}
	
	/**
	 * Replaces the whole set through the single add and remove methods, so every change also
	 * updates the link table. The current members are copied first because removeExecutableEntity
	 * changes the set behind the view, which would otherwise break the iteration.
	 */
	protected void setExecutableEntitys_(Set<IExecutableEntity> executableEntitys) {

		// remove old elements first

		Set<? extends IExecutableEntity> entities = getExecutableEntitys();

		if (entities != null) {
			for (IExecutableEntity entity : new ArrayList<IExecutableEntity>(entities))
				removeExecutableEntity(entity);
		}

		if (executableEntitys != null) {
			for (IExecutableEntity entity : executableEntitys)
				addExecutableEntity(entity);
		}
	}

	/**
	 * An element already in the set is ignored. The link row is written only for a new member, and
	 * only if this section is stored.
	 */
	@Override
	public void addExecutableEntity(IExecutableEntity executableEntity) throws TresosDBException {
		Assert.assertNotNull("executableEntity", executableEntity);
		
		dbLoadExecutableEntity(false);

		if (m_executableEntitys.contains(executableEntity)) return;

		checkAddExecutableEntity(executableEntity);
		m_executableEntitys.add(executableEntity);

		dbSetExecutableEntity(executableEntity);
	}

	private void checkAddExecutableEntity(IExecutableEntity executableEntity) throws TresosDBException {
		if (dbGetTresosDB() != null && executableEntity.dbGetTresosDB() != null && dbGetTresosDB() != executableEntity.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	@Override
	public void removeExecutableEntity(IExecutableEntity executableEntity) throws TresosDBException {
		Assert.assertNotNull("executableEntity", executableEntity);

		dbLoadExecutableEntity(false);

		if (!m_executableEntitys.contains(executableEntity)) return;
		
		m_executableEntitys.remove(executableEntity);
		
		dbUnsetExecutableEntity(executableEntity);			
	}
	
	/**
	 * The bulk delete removes every link row of this id in one statement and clears the written
	 * markers of the old members.
	 */
	protected void unsetAllExecutableEntity() throws TresosDBException {
		// remove first to avoid loading by unset
		Set<? extends IExecutableEntity> executableEntitys = m_executableEntitys;
		m_executableEntitys = null;
		dbUnsetExecutableEntity(executableEntitys);
	}

	/**
	 * Loads the set on first use, prunes members that are no longer stored, and returns a
	 * read-only view of the live set.
	 */
	@Override
	public Set<? extends IExecutableEntity> getExecutableEntitys() throws TresosDBException {
		dbLoadExecutableEntity(false);
		checkExecutableEntity();
		return Collections.unmodifiableSet(m_executableEntitys);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected LinkedHashSet<AbstractExecutableEntity> getExecutableEntitys_() {
		dbLoadExecutableEntity(false);

		checkExecutableEntity();
		Object result = m_executableEntitys;
		return (LinkedHashSet)result;
	}

	/**
	 * Only a stored section prunes. Non-persistent members are collected first and removed after
	 * the loop, because removing inside the for-each would break the iteration.
	 */
	private void checkExecutableEntity() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IExecutableEntity> dangling = null;
			for (IExecutableEntity executableEntity : m_executableEntitys) {
				if (!executableEntity.dbIsPersistent()) {
					if (dangling == null)
						dangling = new HashSet<IExecutableEntity>();

					dangling.add(executableEntity);
				}
			}

			if (dangling != null) {
				m_executableEntitys.removeAll(dangling);
				dbUnsetExecutableEntitys_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isExecutableEntityOptional() {
		return true;
	}


	/**
	 * Null until loaded. After dbLoadExecutableEntity returns normally it is non-null, so the
	 * getters never pass null to unmodifiableSet.
	 */
	private LinkedHashSet<IExecutableEntity> m_executableEntitys = null; 

	private void dbSetExecutableEntity(IExecutableEntity executableEntity)	throws TresosDBException {
		dbSetExecutableEntity(executableEntity, DB_SAVE_BOTH);
	}

	/**
	 * Members whose link row is known to exist, whether written here or found by loading. It
	 * starts with room for 4 entries.
	 */
	private HashSet<IExecutableEntity> m_dbIsSetExecutableEntitys = new HashSet<IExecutableEntity>(4); 
	
	/**
	 * Inserts one row of section id and target id into REF2_MemorySection_executableEntity, once
	 * per member.
	 */
	private void dbSetExecutableEntity(IExecutableEntity executableEntity, int ref)	throws TresosDBException {
		
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		
			if (!executableEntity.dbIsPersistent()) 
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("MemorySection", "executableEntity", getNearestIdentifiableAsPath(), "IExecutableEntity"));
				
			if (!m_dbIsSetExecutableEntitys.contains(executableEntity)) {
				long otherId = executableEntity.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbSetExecutableEntity");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbSetExecutableEntity", accessor.createInsertRow("REF2_MemorySection_executableEntity", null, new String[] { "ID", "MemorySection_ExecutableEntity_ID" }));
					}
						
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
					
					m_dbIsSetExecutableEntitys.add(executableEntity);

				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

	}

	/**
	 * Deletes the link row for this pair only when both sides are stored and the row was written.
	 * The marker is dropped in every case.
	 */
	private void dbUnsetExecutableEntity(IExecutableEntity executableEntity) {
		if (dbIsPersistent() && executableEntity.dbIsPersistent() && m_dbIsSetExecutableEntitys.contains(executableEntity)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbUnSetExecutableEntity");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbUnSetExecutableEntity", accessor.deleteRowById2("REF2_MemorySection_executableEntity", "ID", "MemorySection_ExecutableEntity_ID"));
					}
							
					query.setLong(1, m_dbId);
					query.setLong(2, executableEntity.dbGetId());
					dbExecuteUpdate(query);
				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetExecutableEntitys.remove(executableEntity);
	}

	/**
	 * Removes this section's link rows with one statement keyed by the section id, built from the
	 * link table and CMN2_ExecutableEntity, then forgets the markers of the dangling members.
	 */
	private void dbUnsetExecutableEntitys_Dangling(Set<IExecutableEntity> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbUnSetExecutableEntitys_Dangling");
	
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("MemorySection_dbUnSetExecutableEntitys_Dangling", accessor.deleteRowByExclusionSelect("REF2_MemorySection_executableEntity", "ID", "MemorySection_ExecutableEntity_ID", "CMN2_ExecutableEntity", "ID"));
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
		m_dbIsSetExecutableEntitys.removeAll(dangling);
	}

	/**
	 * Deletes every link row of this section by id. The old members passed in only lose their
	 * written markers, and null is accepted when nothing was loaded.
	 */
	private void dbUnsetExecutableEntity(Set<? extends IExecutableEntity> executableEntitys) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbUnSetAllExecutableEntity");
	
				try {
					if (query == null)
						query = accessor.createPreparedStatement("MemorySection_dbUnSetAllExecutableEntity", accessor.deleteRowById("REF2_MemorySection_executableEntity", "ID"));
							
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		if (executableEntitys != null) {
			for (IExecutableEntity executableEntity : executableEntitys) {
				m_dbIsSetExecutableEntitys.remove(executableEntity);
			}
		}
	}

	/**
	 * Uses cache slot 3. Unlike the single references, every section needs a collection, so a set
	 * loaded flag still yields an empty set for sections without rows. With recurse, this
	 * section's set is discarded and all pairs are read again; other sections' sets are added to,
	 * and set semantics keep their members unique.
	 */
	protected void dbLoadExecutableEntity(boolean recurse) {
		
		if (dbIsPersistent()) {
		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache  = accessor.getPersistentEntityCache();

			synchronized (accessor) {

				if (cache.isLoaded(dbGetType(), 3)) {
					if (!recurse) {
						if (m_executableEntitys == null)
							m_executableEntitys = new LinkedHashSet<IExecutableEntity>();
						
						return;
					} 
					m_executableEntitys = null;
				}

				List<String> dbLoadAttributesExecutableEntity = Arrays.asList(new String[] { "category", "uuid", "shortName", "minimumStartInterval", "reentrancyLevel", "symbol", "canBeInvokedConcurrently", "interruptCategory", "interruptSource" });
				PreparedStatement query = accessor.getPreparedStatement("MemorySection_dbLoadExecutableEntity");
				
				try {
					if (query == null)
						query = accessor.createPreparedStatement("MemorySection_dbLoadExecutableEntity", accessor.createSelectIdsFromJoin("CMN2_ExecutableEntity", "ID", "ExecutableEntity_Type", "REF2_MemorySection_executableEntity", "ID", "MemorySection_ExecutableEntity_ID", dbLoadAttributesExecutableEntity.toArray(new String[dbLoadAttributesExecutableEntity.size()]))); 

					List<Pair<Long, IExecutableEntity>> referencedIds = new ArrayList<Pair<Long, IExecutableEntity>>();
					AbstractExecutableEntity.dbClassLoadAbstractExecutableEntity(m_tresosDB, query, dbLoadAttributesExecutableEntity, recurse, referencedIds);

					boolean memorySectionsLoaded = false;
					
					for (Pair<Long, IExecutableEntity> referencedId : referencedIds) {

						long id = referencedId.getFirst();
						IMemorySection other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
	
						if (other == null && !memorySectionsLoaded) {
							dbClassLoadMemorySection(m_tresosDB, false);
							memorySectionsLoaded = true;
							other = (IMemorySection)cache.getEntity(this.dbGetType(), id);
						}	
						
						// Any cached section, including this one, gets its set created on demand
						// and receives the entity together with its written marker.
						if (other != null) {
							if (((MemorySection)other).m_executableEntitys == null)
								((MemorySection)other).m_executableEntitys = new LinkedHashSet<IExecutableEntity>();
							
							((MemorySection)other).m_executableEntitys.add(referencedId.getLast());
							((MemorySection)other).m_dbIsSetExecutableEntitys.add(referencedId.getLast());
						}
					}
					
					cache.setLoaded(dbGetType(), 3);
							
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Transient sections and loads that failed with a queued error end with an empty set
		// rather than null.
		if (m_executableEntitys == null)
			m_executableEntitys = new LinkedHashSet<IExecutableEntity>();

	}
	
	/**
	 * Writes a link row for each member not yet marked, and replaces a missing set with an empty
	 * one.
	 */
	protected void dbSaveExecutableEntity(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			
			if (m_executableEntitys != null) {
				for (IExecutableEntity o : m_executableEntitys)
					dbSetExecutableEntity(o, ref);
			} else
				m_executableEntitys = new LinkedHashSet<IExecutableEntity>();

		}
	}
	

	
	
	//
	// model interface
	//
	
	/**
	 * Returns the list of valid Parent Types of this class.
	 * 
	 * @return list of parent types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types that may own a section in the model. modelGetParent resolves a parent only through
		// the resource consumption link.
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				IEcuResourceEstimation.class,
				IImplementation.class,
				IResourceConsumption.class,
				ISystem.class,
				ISystemMapping.class				 
		});
	}
	
	/**
	 * Reads the parent link, which triggers its lazy load. Without that link the section reports
	 * no parent, and checkSetResourceConsumption then treats a stored section as a root entity.
	 */
	@Override
	public IClassEntity modelGetParent() {
		
		IClassEntity parent;
		
		parent = (IClassEntity)getResourceConsumption();
		if (parent != null)
			return parent;					
			
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		return new MemorySection();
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
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * A section has no child roles. This method and the five child queries below throw for every
	 * name.
	 */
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
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Reference names are built on the first call and cached in a static unmodifiable list shared
	 * by all instances. The names use the spelling swAddrMethod, which the switches below match.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] { 
							"swAddrMethod",
							"prefix",
							"executableEntity",
																								 
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	
	/**
	 * Collects the current targets in the order address method, prefix, executable entities. Each
	 * getter may first lazily load and prune its reference.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (getSwAddrmethod() != null)
			results.add((IClassEntity)getSwAddrmethod());
		
		if (getPrefix() != null)
			results.add((IClassEntity)getPrefix());
		
		results.addAll((Collection<? extends IClassEntity>)(Collection)getExecutableEntitys());
		
		return results;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch (name) {
			case "swAddrMethod":
				if (getSwAddrmethod() != null) 
					results.add((IClassEntity)getSwAddrmethod()); 
				break;
			case "prefix":
				if (getPrefix() != null) 
					results.add((IClassEntity)getPrefix()); 
				break;
			case "executableEntity":
				results.addAll((Collection<? extends IClassEntity>)(Collection)getExecutableEntitys()); 
				break;													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}
	
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "swAddrMethod":
				return false;
			case "prefix":
				return false;
			case "executableEntity":
				return false;										
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "swAddrMethod":
				return true;
			case "prefix":
				return true;
			case "executableEntity":
				return true;										
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "swAddrMethod":
				return false;
			case "prefix":
				return false;
			case "executableEntity":
				return false;										
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * Dispatches by reference name after type-checking the target. For the single-valued names a
	 * new target replaces the old one, while executableEntity adds to the set.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "swAddrMethod":
				if (!(ref instanceof ISwAddrMethod))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
				
				setSwAddrmethod((ISwAddrMethod)ref);
				break;
			case "prefix":
				if (!(ref instanceof ISectionNamePrefix))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISectionNamePrefix.class.getSimpleName());
				
				setPrefix((ISectionNamePrefix)ref);
				break;
			case "executableEntity":
				if (!(ref instanceof IExecutableEntity))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
				
				addExecutableEntity((IExecutableEntity)ref);
				break;													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * For the single-valued names the passed object is only type-checked, and the reference is
	 * cleared whatever its current target. For executableEntity only the given member is removed.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "swAddrMethod":
				if (!(ref instanceof ISwAddrMethod))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwAddrMethod.class.getSimpleName());
				
				setSwAddrmethod(null);
				break;
			case "prefix":
				if (!(ref instanceof ISectionNamePrefix))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISectionNamePrefix.class.getSimpleName());
				
				setPrefix(null);
				break;
			case "executableEntity":
				if (!(ref instanceof IExecutableEntity))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntity.class.getSimpleName());
				
				removeExecutableEntity((IExecutableEntity)ref);
				break;													
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "swAddrMethod":
				return true;
			case "prefix":
				return true;
			case "executableEntity":
				return false;										

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "swAddrMethod":
				return ISwAddrMethod.class;
			case "prefix":
				return ISectionNamePrefix.class;
			case "executableEntity":
				return IExecutableEntity.class;										

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Attribute names are built lazily in the same way as the reference names, and their order
	 * matches modelGetAttributes.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {

			List<String> modelAttributeNames = Arrays.asList(new String[] {
							"category",
							"uuid",
							"shortName",
							"alignment",
							"size",
							"option",
							"symbol",
							"memClassSymbol",
																								 
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * Returns zero or one value for single-valued attributes and every entry for option. An
	 * unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch (name) {
			case "category":
				if (isCategoryValid()) 
					results.add(getCategory()); 
				break;
						
			case "uuid":
				if (isUuidValid()) 
					results.add(getUuid()); 
				break;
						
			case "shortName":
				if (isShortNameValid()) 
					results.add(getShortName()); 
				break;
						
			case "alignment":
				if (isAlignmentValid()) 
					results.add(getAlignment()); 
				break;
						
			case "size":
				if (isSizeValid()) 
					results.add(getSize()); 
				break;
						
			case "option":
				results.addAll(getOptions_()); 
				break;
						
			case "symbol":
				if (isSymbolValid()) 
					results.add(getSymbol()); 
				break;
						
			case "memClassSymbol":
				if (isMemClassSymbolValid()) 
					results.add(getMemClassSymbol()); 
				break;
						
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Flattens all attribute values in the order of modelGetAttributeNames and skips unset ones,
	 * so positions do not identify attributes. With no alignment set, for example, the size moves
	 * up one place.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if (isCategoryValid()) 
			results.add(getCategory()); 
		if (isUuidValid()) 
			results.add(getUuid()); 
		if (isShortNameValid()) 
			results.add(getShortName()); 
		if (isAlignmentValid()) 
			results.add(getAlignment()); 
		if (isSizeValid()) 
			results.add(getSize()); 
		results.addAll(getOptions_()); 
		if (isSymbolValid()) 
			results.add(getSymbol()); 
		if (isMemClassSymbolValid()) 
			results.add(getMemClassSymbol()); 

		return results;
	}

	/**
	 * Casts the value to the type given by modelGetAttributeType. Size needs a Long, so an Integer
	 * throws ClassCastException. For option the value is appended; for the other attributes it
	 * replaces the current value.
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
						
			case "alignment":
				setAlignment((String)value);
				break;
						
			case "size":
				setSize((Long)value);
				break;
						
			case "option":
				addOption((String)value);
				break;
						
			case "symbol":
				setSymbol((String)value);
				break;
						
			case "memClassSymbol":
				setMemClassSymbol((String)value);
				break;
						
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is read only for option, where it selects the entry to remove. Every other
	 * attribute is cleared whatever value is passed.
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
						
			case "alignment":
				setAlignmentInvalid();
				break;
						
			case "size":
				setSizeInvalid();
				break;
						
			case "option":
				removeOption((String)value);
				break;
						
			case "symbol":
				setSymbolInvalid();
				break;
						
			case "memClassSymbol":
				setMemClassSymbolInvalid();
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
			case "alignment":
				return true;
			case "size":
				return true;
			case "option":
				return false;
			case "symbol":
				return true;
			case "memClassSymbol":
				return true;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}



	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "alignment":
				return String.class;
			case "size":
				return Long.class;
			case "option":
				return String.class;
			case "symbol":
				return String.class;
			case "memClassSymbol":
				return String.class;

			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	 
	/**
	 * Only an AbstractVerifier is run, with the inherited checks first. A null or other verifier
	 * adds a missing or incompatible status when a status collector is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifyMemorySection(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(MemorySection.class.getName()));
		} else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), MemorySection.class.getName()));
		}
	}


	/**
	 * Custom attribute definitions are looked up by the factory's model type and the fixed entity
	 * name MemorySection.
	 */
	@Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(),"MemorySection");
    }


	@Override 
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	    return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(),"MemorySection",attributeName);
	}

	
	/**
	 * This redefined method ensures that the shortName is updated in the parent resourceConsumption object
	 */
	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// A name identical or equal to the current one ends the call, so no rename reaches the
		// parent for an unchanged name.
		if (m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName))) return;
		
		// During dbLoad, or when there is no parent, the name is set directly. Otherwise the
		// parent's renameMemorySection runs first and the inherited setter second.
		if (!m_dbLoop) {
			IEntity parent = getResourceConsumption();
			if (parent != null) {
				if (!(parent instanceof ResourceConsumption)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ResourceConsumption.class.getSimpleName());

				// Both calls run while holding the parent's monitor, so other code synchronizing
				// on the same parent cannot run between the parent's rename and this section's own
				// name change.
				synchronized (parent) {
					((ResourceConsumption)parent).renameMemorySection(this, shortName);
					super.setShortName(shortName);
				}
				return;
			}
		} 

		super.setShortName(shortName);
	}

}
