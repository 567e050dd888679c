/*
 * Persists an Ethernet frame as one row of the SYS2_Frame table, where the Frame_Type column holds
 * this class's discriminator, and exposes the frame as a node of a generic model tree. Static
 * loaders run a select while holding the database accessor's lock. They reuse an already cached
 * instance or create one by reflection on one of the two id-taking constructors, and can then load
 * referenced elements. dbLoad reads frameLength, category, uuid and shortName by column position,
 * and dbSave inserts or updates those same four columns inside a transaction. dbDelete unsets the
 * mapping children and the package link before it removes the row. The model* methods describe one
 * multi-valued child kind, pduToFrameMapping, no association references and four single-valued
 * attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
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

public class EthernetFrame extends AbstractFrame
		implements IPersistentEntity, IIdentifiableClassEntity, IEthernetFrame, IConstants,  IModelElementNames { 

	// constructor

	protected EthernetFrame()
	{
		// Used by newInstance; the frame only gets a random UUID here, and the short name and
		// frame length stay unset until set explicitly.
		setUuid(java.util.UUID.randomUUID().toString());
	}

	public EthernetFrame( String shortName )
	{
		// An empty short name is rejected before anything is assigned, so a half-built frame is
		// never left with a UUID but no name.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(java.util.UUID.randomUUID().toString());
	}

	/** 
	 *  getClassType - return the implemented interface for this concrete implementation
	 * 
	 */
	@Override
	public Class<? extends IEntity> getClassType() { return IEthernetFrame.class; }

	/**
	 * Written into the Frame_Type column on every insert and update, and compared with column 2 in
	 * dbLoad to reject rows of another type.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(EthernetFrame.class);

	/**
	 * Called reflectively by the row factory when whole rows are selected; it loads the attributes
	 * at once through dbLoad's own single-row query.
	 */
	@Deprecated
	public EthernetFrame(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Called reflectively for column-subset selects; the result must already be positioned on this
	 * frame's row, with columns in the order given by attributes.
	 */
	@Deprecated
	public EthernetFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	// method dbSetTresosDB

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-attaching to the same database is a no-op, so the superclass work runs only when the
		// database actually changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
	
		super.dbSetTresosDB(tresosDB);
	}

	// method dbClassLoadEthernetFrame

	public static LinkedHashSet<IEthernetFrame> dbClassLoadEthernetFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// The id select for all frames is built once under its statement key and reused from the
		// accessor on later calls.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("EthernetFrame_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("EthernetFrame_selectIds",accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
		}
		// Null attributes send every row through the two-argument constructor, which then runs
		// dbLoad's own query per frame.
		return dbClassLoadEthernetFrame(tresosDB, selectIds, null, recurse);
	}

	public static IEthernetFrame dbClassLoadEthernetFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a single-row select on ID each call; the id is bound as parameter 1 below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("EthernetFrame_selectClassById", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
		try {
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e) {
			// A binding failure is queued as a select error, and the caller gets null just as for
			// a missing row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IEthernetFrame> loadedClasses = dbClassLoadEthernetFrame(tresosDB, selectClassById, null, recurse);
		// Yields the first loaded frame, or null when the row is absent or its discriminator does
		// not map to an Ethernet frame type.
		return loadedClasses!=null&&loadedClasses.size()>0?loadedClasses.iterator().next():null;
	}

	public static LinkedHashSet<IEthernetFrame> dbClassLoadEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadEthernetFrame(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core loader: each row runs through the factory method, non-matching rows are dropped, and
	 * when referingIds is given each frame is paired with the value of the row's last column.
	 */
	public static LinkedHashSet<IEthernetFrame> dbClassLoadEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetFrame>> referingIds)
	{
		LinkedHashSet<IEthernetFrame> classes = new LinkedHashSet<IEthernetFrame>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			// The query and the whole walk over its rows run under the accessor's monitor, the
			// same one dbLoad takes, so no other user of this accessor interleaves statements with
			// this read.
			synchronized(accessor) {
				ResultSet result = null;
	
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null ) {
					return classes;
				}
	
				// Column count is read once; with five result columns, for example, every pair
				// gets result.getLong(5) as its referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next()) {
					IEthernetFrame o = dbClassLoadCreateClassEthernetFrame(tresosDB, result, attributes);
					// Null comes back for rows whose type is not an Ethernet frame, or when an SQL
					// error was queued; such rows are skipped.
					if (o == null) {
						continue;
					}
					// The linked set keeps query order and keeps a cached instance only once if
					// the same id appears in several rows.
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEthernetFrame>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			// References are loaded only after the result is closed and the lock released, so each
			// dbLoadReferenced runs its own queries.
			if (recurse) {
				for (IEthernetFrame o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}  
		catch (SQLException e) {
			// An SQL error part way through returns the frames collected so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	
		return classes;
	}

	public static LinkedHashMap<String, IEthernetFrame> dbClassLoadIdentifiableEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableEthernetFrame(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same flow as the set loader, but keyed by short name; a later row with an equal short name
	 * replaces the earlier value while keeping the key's first position.
	 */
	public static LinkedHashMap<String, IEthernetFrame> dbClassLoadIdentifiableEthernetFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetFrame>> referingIds)
	{
		LinkedHashMap<String, IEthernetFrame> classes = new LinkedHashMap<String, IEthernetFrame>();
	
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			synchronized(accessor) {
				ResultSet result = null;
	
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
	
				if (result == null ) {
					return classes;
				}
	
				// As in the set loader, the last column supplies the referring id only when pairs
				// are requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				while(result.next()) {
					IEthernetFrame o = dbClassLoadCreateClassEthernetFrame(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Frames whose short name is null all share the single null key, so only the
					// last of them remains.
					classes.put(o.getShortName(),o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IEthernetFrame>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
	
			if (recurse) {
				for (IEthernetFrame o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}  
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	
		return classes;
	}

	/**
	 * Maps one row to a frame: column 1 is the id, column 2 the discriminator, and the entity
	 * cache is consulted before any new instance is built.
	 */
	private static IEthernetFrame dbClassLoadCreateClassEthernetFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			// XXX: this code is buggy, if a object has already been loaded, other attributes of
			// the subtypes won't be loaded
			String discriminator = result.getString(2);
			// The factory resolves the discriminator to a class; subtypes of the Ethernet frame
			// interface are accepted here.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IEthernetFrame.class.isAssignableFrom(type)))
			{
				return null;
			}

			// The cache is keyed by AbstractFrame and id, so frame instances of any subtype share
			// one id space, and a hit is returned without reading the row.
			IEthernetFrame o = (IEthernetFrame)accessor.getPersistentEntityCache().getEntity(AbstractFrame.class,id);
			if (o == null) {
				try {
					// The constructor choice follows the select shape: no attribute list means the
					// new object queries its row itself, otherwise it reads from the current row.
					if (attributes == null) {
						// variant for select *
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IEthernetFrame)c.newInstance(tresosDB, id);
					} else {
						// variant for select cols
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IEthernetFrame)c.newInstance(tresosDB, id, result, attributes);
					}
	
					// Registering the new instance makes later rows or loads with the same id
					// return this object instead of building another.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} 
				catch (Exception e) {
					// Reflection failures become an unchecked IllegalStateException, which the
					// SQLException handlers of the loaders do not catch, so it reaches their
					// callers.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
	
			return o;
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	// method dbLoad

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the four attributes either from a caller's row or from its own query by m_dbId; it
	 * returns false and queues an error instead of throwing for select failures.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both preconditions throw rather than queue, since without an id or database no query can
		// be formed.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
	
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		synchronized(accessor) {
			boolean ownQuery = false;
			// The caller's row is used only when both the result and its attribute list are given;
			// otherwise this method selects the row itself.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("EthernetFrame_selectClassSingleAttributes");
	
				// This order fixes the column positions of the own query, so it must match the
				// attribute names read below.
				String[] attrs = {
					"frameLength",
					"category",
					"uuid",
					"shortName",
				};
	
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("EthernetFrame_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", attrs));
					}
	
					// The list is replaced so that the indexOf lookups below match the statement
					// just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
	
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// No matching row means the frame no longer exists in the table, reported as
					// false without an error.
					if (result.next() == false) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				String discriminator = result.getString(2);
				// An exact match is required here, so a row of a subtype is rejected even though
				// the row factory accepts subtypes.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try {
				// While set, dbSave returns at once, so any save reached from the setters during
				// loading writes nothing back.
				m_dbLoop = true;
				int idx;
			
				// Columns 1 and 2 are ID and discriminator and JDBC counts from 1, so the position
				// in attributes is offset by 3: frameLength at index 0 reads column 3, shortName
				// at index 3 reads column 6.
				idx = attributes.indexOf("frameLength") + 3;
				// A column reported as type NULL marks the attribute invalid instead of reading a
				// value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setFrameLength(result.getLong(idx));
				} else {
					setFrameLengthInvalid();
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
			
	
				// Only a result opened by this method is closed; a caller's result stays open for
				// its remaining rows.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally so that saving works again even after a failed read.
				m_dbLoop = false;
			}
		}
	
		// Cleared only after a successful load, so custom attributes are not reused from before
		// this reload.
		m_customAttributes = null;
		return true;
	}

	// method dbLoadReferenced

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Loads the mapping children first and the owning package second.
		dbLoadPduToFrameMapping(false);
	
		dbLoadARPackage(false);
	}

	// method dbSave

	@Override
	public void dbSave() throws TresosDBException
	{
		// A frame that is detached or never inserted is left alone rather than saved into no
		// database.
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
	
		dbSave(null, DB_SAVE_BOTH);
	}

	// method dbSave

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	// method dbSave

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Ignores saves triggered while dbLoad is filling attributes.
		if (m_dbLoop) {
			return;
		}
	
		if (tresosDB != null && m_tresosDB != null) {
			// already added to another TresosDB
			if (tresosDB != m_tresosDB && m_dbId >= 0) {
				// A frame already persisted in one database cannot be written into another.
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}
	
		// refs must contain at least one of the entity or association bits, otherwise nothing
		// would be saved.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
	
		// For an already persisted frame with an explicit database, only an association-only save
		// goes on; entity and combined saves return silently.
		if (tresosDB != null &&  m_dbId >= 0) {
			if (refs != DB_SAVE_ASSOCIATIONS) {
				return;
			}
		}
	
		// A null argument means reuse the current database, while a given one becomes the frame's
		// database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
	
                IEntity parentEntity = (IEntity)modelGetParent();
		// The parent package must already belong to this database, so parents are saved before
		// their frames.
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
		// A transaction is opened only if none is active, and only then committed here; an
		// enclosing transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
	
			if (refs == DB_SAVE_ASSOCIATIONS) {
			
				// Associations need a row id, so an association-only save of a new frame is a
				// state error.
				if ( m_dbId < 0 ) throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

				dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
			
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

			}
			else {        
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetFrame_insertSingleAttributes");
	
					try {
						if (insertSingleAttributes == null) {
							// Parameter 1 is the discriminator and 2 to 5 follow the attribute
							// order; an invalid attribute is written as SQL NULL.
							insertSingleAttributes = accessor.createPreparedStatement("EthernetFrame_insertSingleAttributes",accessor.createInsertRow("SYS2_Frame", "Frame_Type", new String[] {"frameLength", "category", "uuid", "shortName"}));
						}
	
	
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		
						if (isFrameLengthValid()) {
							insertSingleAttributes.setLong(2, getFrameLength());
						} else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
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
					
						// Anything other than exactly one inserted row queues an error; the early
						// return leaves this method's own transaction open, so the finally block
						// rolls it back.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
			
						// The id reported by the accessor after the insert becomes m_dbId, which
						// marks the frame persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
					// Custom attributes, cache registration and mapping rows all need the new id,
					// so they follow the insert.
					dbSaveCustomAttributes();
	
					accessor.getPersistentEntityCache().addEntity(this);
	
					dbSavePduToFrameMapping(DB_SAVE_ENTITY);
				
					// Association rows are written only when refs also asks for them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
				
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				
					}
	
				} // id < 0 
				else {        
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetFrame_updateSingleAttributes");
	
					try {
						if (updateSingleAttributes == null) {
							// Same column order as the insert, with the row id bound as parameter
							// 6 for the WHERE clause.
							updateSingleAttributes = accessor.createPreparedStatement("EthernetFrame_updateSingleAttributes",accessor.createUpdateRow("SYS2_Frame", "ID", "Frame_Type", new String[] {"frameLength", "category", "uuid", "shortName"}));
						}
	
	
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
		
						if (isFrameLengthValid()) {
							updateSingleAttributes.setLong(2, getFrameLength());
						} else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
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
					
	
						updateSingleAttributes.setLong(6, m_dbId);
		
						// An update touching no row or several rows queues an error, and the
						// finally block rolls back a transaction opened here.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_Frame"));
							return;
						}
					} 
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
				} // id >=0
    
			} //if refs != DB_SAVE_ASSOCIATIONS 
	
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			// SQL errors are queued rather than thrown; the finally block then rolls back a
			// transaction this method began.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Rolls back only a transaction this call opened and that is still active, which means
			// a return or exception came before the commit.
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	
	}

	// method dbDelete

	@Override
	public void dbDelete() throws TresosDBException
	{
		// A frame never saved has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}
	
		// Children and the package link are removed before the row, so no mapping is left pointing
		// to a deleted frame.
		unsetAllPduToFrameMapping();
	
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetFrame_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("EthernetFrame_removeSingleAttributes",accessor.deleteRowById("SYS2_Frame", "ID"));
				}
	
				removeSingleAttributes.setLong(1, m_dbId);
	
				// The affected row count is not checked, so deleting an already missing row passes
				// silently.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
					// A statement failure is queued, but the commit below still runs.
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
			if (!hasTransaction) {
				if (accessor.hasTransaction()) {
					accessor.rollbackTransaction();
				}
			}
		}
	
		// Cache removal and detaching always run after the delete attempt, even when an error was
		// queued.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		m_dbId = -1;
	}

	// method dbGetFactory

	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	/** 
	 *  getParentTypes - returns the list of allowed parent classes for this class
	 * 
	 *	@return List of possible TresosDBObject  classes
	 */
	public static List<java.lang.Class<? extends IEntity>> getParentTypes() 
	{
		// Fixed-size list of the parent interfaces the frame may be placed under.
		return Arrays.asList(
			IARPackage.class, 
			IAUTOSAR.class
		);
	}

	/** 
	 *  getParent - returns the parent for this class
	 * 
	 *	@return parent 
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		{
			// The parent comes only from the ARPackage link; null when no package is set.
			IClassEntity parent = (IClassEntity)getARPackage();
			if(parent != null) return parent;
		}
		return null;
	}
	/** 
	 *  modelHasParent - tests whether this class has a parent
	 * 
	 *	@return true if a parent is set 
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	/** 
	 *  newInstance - return new instance of this class
	 * 
	 *	@return new instance 
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new EthernetFrame();
	}

	/** 
	 *  getContainedEntityElementName - get the name of an contained element 
	 *  if parameter entity is not part of return null
	 * 
	 *  @param entity - the entity to get the name of
	 * 
	 *	@return the name or null
	 * 
	 */
	@Override
	public String modelGetName(final IClassEntity entity)
	{
		// A name is returned only for a mapping whose parent is this frame; any other entity
		// yields null.
		if(entity instanceof IPduToFrameMapping && entity.modelGetParent() == this) return "pduToFrameMapping";
		return null;
	}

	public boolean modelAcceptsChilds() { return true ; }

	/** 
	 *  modelGetChildNames - retrieves all possible children names
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built lazily without locking; concurrent first calls may each build an equal
		// unmodifiable list, and the last assignment is kept.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"pduToFrameMapping"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/** 
	 *  modelGetChildren - get all children
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The mappings are copied into a new list, so changing the result does not change the
		// frame's children.
		results.addAll(getPduToFrameMappings_().values());
		return results;
	}

	/** 
	 *  modelGetChilds - get childs by name
	 * 
	 * @param name name of the child to retrieve
	 * 
	 * @return list of childs
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name)
		{
		case "pduToFrameMapping":
			results.addAll(getPduToFrameMappings_().values());
			break;
		default:
			// TresosDBException is thrown here without a throws clause, so it is unchecked and
			// unknown names abort the caller.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/** 
	 *  modelAddChild - add a new child
	 * 
	 * @param name  the name of the child
	 * @param child the new child
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "pduToFrameMapping":
			// The type check comes before the cast, so a wrong child raises TresosDBException
			// instead of ClassCastException.
			if ( !(child instanceof IPduToFrameMapping) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
			}
			addPduToFrameMapping( (IPduToFrameMapping)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** 
	 *  modelRemoveChild - remove a child from the model tree
	 * 
	 * @param name  the name of the child to remove
	 * @param child the child to remove
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "pduToFrameMapping":
			if ( !(child instanceof IPduToFrameMapping) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPduToFrameMapping.class.getSimpleName());
			}
			// Removal goes through the typed mapping API, the same path used by the direct
			// removePduToFrameMapping calls.
			removePduToFrameMapping( (IPduToFrameMapping)child );
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** 
	 *  modelIsSingleValueChild - is the childs name are singlevalued
	 * 
	 * @param name  name of the child
 	 * 
	 *	@return true if single valued, false otherweise
	 */
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "pduToFrameMapping":
			// Mappings are multi-valued, so several may hang under one frame.
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** 
	 *  modelIsSplitable - tests if an element is atp:splittable
	 *                     i.e. must be an modificationunit
	 * 
	 *  @param name - the name of the child to test
	 * 
	 *	@return true,false
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "pduToFrameMapping":
			// Mapping children are reported as not splittable.
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** 
	 *  modelIsChildOrdered - tests if a child is ordered
	 * 
	 *  @param name - the name of the child to test
	 * 
	 *	@return true,false
	 */
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "pduToFrameMapping":
			// Mapping order is not significant to this node.
			return false;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/** 
	 *  modelGetChildType - get the type of the child object
	 * 
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "pduToFrameMapping":
			// Returns the interface, not an implementation class, as the child type.
			return IPduToFrameMapping.class;
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);		}
	}

	/** 
	 *  modelGetReferenceNames - retrieves all possible references names
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// The frame declares no association references, so every reference query below throws for
		// any name.
		return Collections.emptyList();
	}

	/** 
	 *  modelGetReferences - get all references
	 */
	public List<IClassEntity> modelGetReferences()
	{
		// A fresh empty list per call, consistent with having no references.
		return new LinkedList<IClassEntity>();
	}

	/** 
	 *  modelGetReferences - get references by name
	 * 
	 * @param name name of the child to retrieve
	 * 
	 * @return list of references
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{ throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); }

	/** 
	 *  modelIsReferenceSplitable - tests if an element is atp:splittable
	 *                     i.e. must be an modificationunit
	 * 
	 *  @param name - the name of the child to test
	 * 
	 *	@return true,false
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
			// The switch has only a default branch, so every name is unknown.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** 
	 *  modelIsReferenceAutosarOrig - tests if an reference is an autosararOrigin link
	 * 
	 *  @param name - the name of the child to test
	 * 
	 *	@return true,false
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** 
	 *  modelIsReferenceOrdered - tests if a reference is ordered
	 * 
	 *  @param name - the name of the child to test
	 * 
	 *	@return true,false
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/** 
	 *  modelAddReference - add reference to a model tree node
	 * 
	 *  @param name - the name of the reference
	 *  @param ref  - the new reference
	 * 
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** 
	 *  modelRemoveReference - remove reference from a model tree node
	 * 
	 *  @param name - the name of the reference
	 *  @param ref  - the reference to be removed
	 * 
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** 
	 *  modelIsSingleValueReference - is the reference multi or single valued
	 * 
	 * @param name  name of the child
 	 * 
	 *	@return true if single valued, false otherweise
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** 
	 *  modelGetReferenceType - get the type of the reference
	 * 
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** 
	 *  modelGetAttributeNames - retrieves all possible attributes names
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Same lazy, lock-free caching as the child name list.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"frameLength",
				"category",
				"uuid",
				"shortName"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/** 
	 *  modelGetAttribute - get attribute values by name
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "frameLength":
			// An invalid attribute yields an empty list rather than a null entry.
			if(isFrameLengthValid()) {
				results.add(getFrameLength());
			}
			break;
		case "category":
			if(isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if(isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/** 
	 *  modelGetAttributes - get all attributes
	 */
	public List<Object> modelGetAttributes()
	{
		// Only valid attributes are added, so positions shift: with category invalid the list is
		// frameLength, uuid, shortName.
		List<Object> results = new LinkedList<Object>();
			if(isFrameLengthValid()) {
				results.add(getFrameLength());
			}
			if(isCategoryValid()) {
				results.add(getCategory());
			}
			if(isUuidValid()) {
				results.add(getUuid());
			}
			if(isShortNameValid()) {
				results.add(getShortName());
			}
		return results;
	}

	/** 
	 *  modelAddAttribute - add a new attribute
	 * 
	 * @param name  the name of the attribute
	 * @param value the new attribute value
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "frameLength":
			// The value must be a Long; an Integer, for example, fails the cast with
			// ClassCastException.
			setFrameLength((Long)value);
			break;
		case "category":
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
	 *  modelRemoveAttribute - remove a attribute from the model tree
	 * 
	 * @param name  the name of the attribute to remove
	 * @param value the attribute value to remove
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "frameLength":
			// The given value is ignored; removing an attribute just marks it invalid.
			setFrameLengthInvalid();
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
	 *  modelIsSingleValueAttribute - is the attribute name single valued
	 * 
	 * @param name  name of the attribute
 	 * 
	 *	@return true if single valued, false otherweise
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "frameLength":
			// All four attributes hold a single value each.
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
	 *  modelGetAttributeType - get the type of the attribute
	 * 
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "frameLength":
			// Reported as primitive long, although modelGetAttribute returns the value boxed as
			// Long.
			return long.class;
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

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses run checks, first the superclass checks and then the
		// frame-specific ones; null or foreign verifiers just record a status.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyEthernetFrame(this, status);
		} 
		else if (verifier == null) {
			// status may be null, in which case the missing verifier goes unreported.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrame"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrame"));
			}
		}
	}

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name EthernetFrame.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "EthernetFrame");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up a single definition by attribute name under the same model type and entity
		// name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "EthernetFrame", attributeName);
	}

} // class EthernetFrame
