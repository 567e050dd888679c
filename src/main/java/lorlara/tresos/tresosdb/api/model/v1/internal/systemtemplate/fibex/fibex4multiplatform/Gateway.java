/*
 * Persists and navigates one gateway model element. Its three string attributes (category,
 * shortName, uuid) live in a row of SYS_Gateway, and its optional ecu reference sits in that row's
 * Gateway_Ecu_ID column. Its frame, signal and IPdu mappings are linked through foreign-key
 * columns in the mappings' own tables. Each relation loads lazily and for all gateways at once:
 * the first call runs one query, hands each result to the matching Gateway in the shared
 * PersistentEntityCache, and marks a per-type slot (0 ecu, 1 frame, 2 signal, 3 IPdu, 4 package)
 * as loaded. dbSave inserts or updates the row, and the set/unset helpers keep foreign keys in
 * step with in-memory edits, while the owning ARPackage is the model parent and detaching from it
 * deletes a stored gateway. Most SQL failures are queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform;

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
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most db* helpers below return at once when dbIsPersistent() is false, so a Gateway can be built
 * and edited in memory and written later with dbSave(TresosDB).
 */
public class Gateway extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IGateway, IConstants, IModelElementNames {

	/**
	 * Used by newInstance; it only assigns a fresh random UUID and leaves shortName and category
	 * unset.
	 */
	protected Gateway() {
		setUuid( java.util.UUID.randomUUID().toString() );
	}

	/**
	 * The shortName is checked with Assert.assertNotEmpty before it is stored. At this point there
	 * is no parent, so setShortName goes straight to the base class without a package rename, and
	 * a random UUID is assigned afterwards.
	 */
	public Gateway( String shortName) {
		Assert.assertNotEmpty("shortName",shortName);
		this.setShortName( shortName);
		setUuid( java.util.UUID.randomUUID().toString());
	}
	
	/**
	 * Reports the public interface as the model type, whereas dbGetType reports the implementation
	 * class; the latter is the key under which the PersistentEntityCache stores gateways and
	 * records which relation slots are loaded.
	 */
	public Class<? extends IEntity> getClassType() {
		return IGateway.class;
	}

	public Class<?> dbGetType() {
		return Gateway.class;
	}

	/**
	 * Deprecated loading constructor: binds the instance to tresosDB and id, then runs dbLoad(),
	 * which issues its own select for the three attributes. When no row matches, dbLoad returns
	 * false and the attributes stay unset while the id is kept.
	 */
	@Deprecated
	public Gateway(TresosDB tresosDB, long id) {
		super();
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad();
	}

	/**
	 * Variant for a caller whose result is already positioned on this gateway's row; attributes
	 * names the selected columns in order so dbLoad can find each value at list position plus two.
	 */
	@Deprecated
	public Gateway(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result,attributes);
	}

	/**
	 * Moves this gateway and every mapping child to another TresosDB. The identity check returns
	 * early, so a repeated call does not walk the tree again. The ecu reference and the parent
	 * package are not touched, and a null child set has never been initialised by its dbLoad*
	 * method, so it holds no children to update.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if(m_frameMappings != null){
			for(IFrameMapping child : m_frameMappings)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if(m_signalMappings != null){
			for(ISignalMapping child : m_signalMappings)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
		if(m_iPduMappings != null){
			for(IIPduMapping child : m_iPduMappings)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
		}
	}

	/**
	 * Loads every gateway row of SYS_Gateway. The id-only select is compiled once and kept in the
	 * accessor under Gateway_selectIds. Because attributes is passed as null, each gateway not yet
	 * cached is built with the one-row constructor, which runs its own attribute select.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("Gateway_selectIds");
		if(selectIds == null)
			selectIds = accessor.createPreparedStatement("Gateway_selectIds",accessor.createSelectIds("SYS_Gateway","ID", null,null) );
		return dbClassLoadGateway(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a single gateway by database id. Returns null when the id cannot be bound or no row
	 * matches; when several instances come back, only the first is returned.
	 */
	public static IGateway dbClassLoadGateway(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("Gateway_selectClassById",accessor.createSelectRowById("SYS_Gateway","ID", null,null) );
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException  e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IGateway> loadedClasses = dbClassLoadGateway(tresosDB, selectClassById,null,recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Overload that does not collect referring ids.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadGateway(tresosDB, statement, attributes, recurse,null);
	}
	
	/**
	 * Core loader: runs statement, turns each row into a cached or new Gateway and collects them
	 * in row order; the same id yields the same cached instance, so repeats collapse in the set.
	 * When referingIds is given, the statement's last column is paired with each gateway, which
	 * lets relation loaders map rows back to the owning entity. Failures are queued on tresosDB,
	 * and the entries collected so far are returned; the result is never null.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IGateway>> referingIds) {
		LinkedHashSet<IGateway> classes = new LinkedHashSet<IGateway>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor monitor keeps other code that synchronises on it from running
			// statements while this result set is read.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException  e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				} 
				if(result == null)
					return classes;
				// The referring id is read from the last column, so its index equals the column
				// count: a result with ID, three attributes and a referring column has five
				// columns, and getLong(5) is used. The -1 is never read, because referingIds is
				// null then.
				int columns = referingIds != null ?  result.getMetaData().getColumnCount() : -1;
				while( result.next()){
					IGateway o = dbClassLoadCreateClassGateway(tresosDB, result,attributes);
					// A null gateway means reading this row's id failed and the error was already
					// queued; the row is skipped and the loop continues.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add( new Pair<Long,IGateway>(new Long( result.getLong(columns)),o));
				}
				result.close();
			}
			// Referenced relations load only after the result is closed and the monitor released,
			// so the further queries of dbLoadReferenced, which use the same accessor, start after
			// this result set is finished.
			if(recurse){
				for(IGateway o : classes){
					((IPersistentEntity)o).dbLoadReferenced();
				}
			} 
		} catch (SQLException  e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	public static LinkedHashMap<String,IGateway> dbClassLoadIdentifiableGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableGateway(tresosDB, statement, attributes, recurse,null);
	}
	
	/**
	 * Same as the loader above but keyed by shortName in row order. When two gateways share a
	 * short name, the map keeps only the later object, at the position where that key was first
	 * inserted.
	 */
	public static LinkedHashMap<String,IGateway> dbClassLoadIdentifiableGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IGateway>> referingIds) {
		LinkedHashMap<String,IGateway> classes = new LinkedHashMap<String,IGateway>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException  e) {
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				} 
				if(result == null)
					return classes;
				int columns = referingIds != null ?  result.getMetaData().getColumnCount() : -1;
				while( result.next()){
					IGateway o = dbClassLoadCreateClassGateway(tresosDB, result,attributes);
					if(o == null)
						continue;
					classes.put(o.getShortName(),o);
					if(referingIds != null)
						referingIds.add( new Pair<Long,IGateway>(new Long( result.getLong(columns)),o));
				}
				result.close();
			}
			if(recurse){
				for(IGateway o : classes.values()){
					((IPersistentEntity)o).dbLoadReferenced();
				}
			} 
		} catch (SQLException  e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Turns the current row into a Gateway, with column 1 always holding the ID. A cached instance
	 * wins, so an object already in memory is returned without reloading. A new one is registered
	 * in the cache right after construction, so later lookups by id find it.
	 */
	private static IGateway dbClassLoadCreateClassGateway(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try{
			long id = result.getLong(1) ;
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IGateway o = (IGateway) accessor.getPersistentEntityCache().getEntity(Gateway.class, id);
			if(o == null){
				// Without an attribute list the constructor issues its own select; with one, the
				// values are read from this row.
				if(attributes == null)
					o = new Gateway(tresosDB, id);
				else
					o = new Gateway(tresosDB, id,result,attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		} 
	}

	/**
	 * Reloads the three attributes with a dedicated query by m_dbId.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null,null);
	}
	
	/**
	 * Copies category, shortName and uuid from a row into the fields. When result or attributes is
	 * missing, it runs its own select by m_dbId and closes that result afterwards; a
	 * caller-supplied result stays open and positioned. Returns false when no row exists or a
	 * query fails (the error is queued), true otherwise; a negative id or a missing TresosDB
	 * throws instead.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0 )
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments are needed to reuse a caller's row; if either is null, the method
			// falls back to its own query and replaces both.
			if(result == null || attributes == null){
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("Gateway_selectClassSingleAttributes");
				// The own query selects exactly these three columns after ID, so attributes is set
				// to match and the index arithmetic below holds.
				String[] attrs = new String[]{"category", "shortName", "uuid"};
				try{
					if( stmnt == null )
						stmnt = accessor.createPreparedStatement("Gateway_selectClassSingleAttributes", accessor.createSelectRowById("SYS_Gateway","ID", null, attrs) );
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false before any attribute is changed.
					if(result == null || !result.next())
						return false;
				}catch(SQLException e ){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			} 
			try {
				// m_dbLoop marks that values are coming from the database. While it is set,
				// setShortName skips the parent rename and dbSave returns immediately. The finally
				// block clears it on every exit.
				m_dbLoop = true;
				// Column 1 is ID and JDBC columns start at 1, so an attribute at list position i
				// is column i+2; with the own query, category is column 2, shortName 3 and uuid 4.
				int idx = attributes.indexOf("category") + 2;
				// A column whose reported type is NULL marks the attribute invalid instead of
				// storing a null string.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setCategory( result.getString( idx ));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setShortName( result.getString( idx ));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
					setUuid( result.getString( idx ));
				else
					setUuidInvalid();
				// Only a result this method opened is closed; a caller's result is left to the
				// caller.
				if(ownQuery){
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}finally{
				m_dbLoop = false;
			}
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Forces the lazy relations to load in this order: ecu, the three mapping collections, then
	 * the owning package. With recurse false, each call returns at once if its slot is already
	 * marked loaded.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadEcu(false);
		dbLoadFrameMapping(false);
		dbLoadSignalMapping(false);
		dbLoadIPduMapping(false);
		dbLoadARPackage(false);
	}
	
	/**
	 * Writes changes of an already stored gateway. Without a TresosDB or a valid id it returns
	 * silently; otherwise it equals dbSave(null, DB_SAVE_BOTH), which takes the update branch.
	 */
	public void dbSave() throws TresosDBException{
		if(m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null,DB_SAVE_BOTH);
	}
	
	/**
	 * Stores the gateway in tresosDB. For a gateway that already has an id, this returns without
	 * writing, because the three-argument form skips non-association saves when a database is
	 * passed; dbSave() writes changes instead.
	 */
	public void dbSave(TresosDB tresosDB)throws TresosDBException{
		dbSave(tresosDB,DB_SAVE_BOTH);
	}
	
	/**
	 * Writes this gateway according to refs. DB_SAVE_ASSOCIATIONS rewrites only the references and
	 * child links of a stored entity; any other accepted value inserts a new row or updates the
	 * existing one. The work runs in its own transaction unless the caller already opened one. An
	 * early return after a queued error skips the commit, so the finally block rolls back a
	 * transaction begun here.
	 */
	public void dbSave(TresosDB tresosDB, int refs)throws TresosDBException{
		// While dbLoad copies values in, saving is suppressed, so setters called during loading
		// write nothing back.
		if(m_dbLoop)
			return;
		// An entity with an id in one TresosDB cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; zero is rejected.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Passing a database for an entity that already has an id only does anything in the
		// association pass; other modes return here.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// Check parent
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same TresosDB, so a package has to be in the
		// database before the gateways it holds.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		// Save element
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// hasTransaction records whether a caller owns the transaction; only a transaction begun
		// here is committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		try{

			if(!hasTransaction)
				accessor.beginTransaction();
			
			// The association pass needs a row id, since every helper writes m_dbId into
			// foreign-key columns.
			if(refs == DB_SAVE_ASSOCIATIONS){
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveEcu(DB_SAVE_ASSOCIATIONS);
				dbSaveFrameMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}else{

				// A negative id means no row exists yet, so a row is inserted.
				if(m_dbId < 0){
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Gateway_insertSingleAttributes");
					try{
						// Statements are created once and cached in the accessor by name.
						// Parameters 1 to 3 follow the column order category, shortName, uuid, and
						// an invalid attribute is written as SQL NULL.
						if( insertSingleAttributes == null )
							insertSingleAttributes = accessor.createPreparedStatement("Gateway_insertSingleAttributes", accessor.createInsertRow("SYS_Gateway",null,new String[]{"category", "shortName", "uuid"}) );

						if(isCategoryValid())
							insertSingleAttributes.setString(1, getCategory());
						else
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if(isShortNameValid())
							insertSingleAttributes.setString(2, getShortName());
						else
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if(isUuidValid())
							insertSingleAttributes.setString(3, getUuid());
						else
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						// Exactly one inserted row is expected; otherwise the error is queued and
						// the method returns without committing.
						if( accessor.executeUpdate(insertSingleAttributes) != 1 ){
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName()+ " to database"));
							return;
						}
						// queryId is read right after the insert, inside the same transaction, to
						// obtain the new row's id.
						m_dbId = accessor.queryId();
					}catch(TresosDBException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry both need the new id, so they follow
					// it. The cache entry lets relation loaders find this gateway by id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					
					// Each child is saved in entity mode and its foreign key to this gateway is
					// set. Only after every child has a row does the association pass run, and
					// only if refs has the DB_SAVE_ASSOCIATIONS bit.
					dbSaveFrameMapping(DB_SAVE_ENTITY);
					dbSaveSignalMapping(DB_SAVE_ENTITY);
					dbSaveIPduMapping(DB_SAVE_ENTITY);
					if((refs & DB_SAVE_ASSOCIATIONS) != 0){
						dbSaveEcu(DB_SAVE_ASSOCIATIONS);
						dbSaveFrameMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveSignalMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					}

				} else {
					// For an existing row, only the three attributes are rewritten. The ecu column
					// and child links are written by the set/unset helpers when they change, not
					// here.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Gateway_updateSingleAttributes");
					try{
						if( updateSingleAttributes == null )
							updateSingleAttributes = accessor.createPreparedStatement("Gateway_updateSingleAttributes", accessor.createUpdateRow("SYS_Gateway", "ID", null,new String[]{"category", "shortName", "uuid"}			) );

						if(isCategoryValid())
							updateSingleAttributes.setString(1, getCategory());
						else
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						if(isShortNameValid())
							updateSingleAttributes.setString(2, getShortName());
						else
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						if(isUuidValid())
							updateSingleAttributes.setString(3, getUuid());
						else
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);

						// Parameter 4 binds the ID key column after the three attribute values.
						updateSingleAttributes.setLong(4, m_dbId);
						// An update that touches no row is queued as a failure and ends the method
						// without a commit.
						if( accessor.executeUpdate(updateSingleAttributes) != 1 ){
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_Gateway"));
							return;
						}
					}catch(TresosDBException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}


				}
			}

			if(!hasTransaction)
				accessor.commitTransaction();
		} catch( SQLException  e){
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally{
			// Reached on every exit. If the transaction begun here is still open, the commit was
			// not reached, so it is rolled back.
			if(!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Removes the gateway and its links from the database and detaches it from the TresosDB. Links
	 * go first: every mapping child is released and its foreign key cleared, then the ecu
	 * reference, then the parent package. A gateway that is not persistent is left untouched.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;
		
		// Releasing calls setGateway(null) on each child and clears its foreign key; the
		// children's own rows are not deleted by this method.
		unsetAllFrameMapping();
		unsetAllSignalMapping();
		unsetAllIPduMapping();
		unsetAllEcu();
		// When a parent is set, detaching from it runs through nonRecursiveSetARPackage and
		// dbUnsetARPackage, which call dbDelete themselves; that inner call finishes the deletion,
		// hence the check that follows.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are deleted before the row they belong to.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if(!hasTransaction)
				accessor.beginTransaction();

			try{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Gateway_removeSingleAttributes");
				if( removeSingleAttributes == null )
					removeSingleAttributes = accessor.createPreparedStatement("Gateway_removeSingleAttributes", accessor.deleteRowById("SYS_Gateway", "ID") );
				removeSingleAttributes.setLong(1, m_dbId);
				// The delete count is not checked, so a missing row is not reported.
				accessor.executeUpdate(removeSingleAttributes);
			}catch(TresosDBException e){
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if(!hasTransaction)
				accessor.commitTransaction();
		} catch( SQLException  e){
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally{
			if(!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
		
		// This cleanup runs even when the delete failed and an error was queued: the cache entry
		// is dropped, the TresosDB cleared and the id reset to -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		this.m_tresosDB = null;
		this.m_dbId = -1;
		
	}

	/**
	 * Returns the shared TresosDBFactory instance.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	

	/**
	 * Optional single reference, stored in this gateway's Gateway_Ecu_ID column.
	 */
	private IEcuInstance m_ecu = null;
	/**
	 * Child sets stay null until their dbLoad* method first runs; once that method returns they
	 * are non-null, even for a transient gateway, so the public getters can wrap them directly.
	 */
	private LinkedHashSet<IFrameMapping> m_frameMappings=null;
	private LinkedHashSet<ISignalMapping> m_signalMappings=null;
	private LinkedHashSet<IIPduMapping> m_iPduMappings=null;
	/**
	 * Owning package and model parent; loaded through cache slot 4.
	 */
	private IARPackage m_aRPackage = null;

	/**
	 * Delegates to setEcu, with the same checks and database writes.
	 */
	protected void setEcu_( IEcuInstance ecu){
		setEcu(ecu);
	}
	
	/**
	 * Same lazy load and dangling-reference check as getEcu, but typed as the implementation
	 * class.
	 */
	protected EcuInstance getEcu_(){
		dbLoadEcu(false);
		checkEcu();
		return (EcuInstance) m_ecu;
	}

	/**
	 * Replaces the ecu reference. The relation is loaded first, so m_ecu reflects the database
	 * before the comparison, and setting the current value is a no-op. The old column value is
	 * cleared before the new one is written. m_ecu is assigned before dbSetEcu, which throws for a
	 * stored gateway when the new ecu is not persistent.
	 */
	public void setEcu(IEcuInstance ecu) throws TresosDBException{
		dbLoadEcu(false);
		if(m_ecu == ecu)
			return;
		checkSetEcu(ecu);
		if(m_ecu != null){
			dbUnsetEcu( m_ecu );
		}
		m_ecu = ecu;
		if(m_ecu != null){
			dbSetEcu( m_ecu );
		}
	}

	
	/**
	 * Null is always allowed. A reference is rejected only when both sides belong to different
	 * TresosDB instances, so a transient ecu passes this check.
	 */
	private void checkSetEcu(IEcuInstance ecu) throws TresosDBException {
		if(ecu == null)
			return;
		if(dbGetTresosDB() != null && ecu.dbGetTresosDB() != null && dbGetTresosDB() != ecu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Clears the ecu reference; dbDelete uses it.
	 */
	protected void unsetAllEcu() throws TresosDBException {
		setEcu(null);
	}
	

	public IEcuInstance getEcu() throws TresosDBException{
		dbLoadEcu(false);
		checkEcu();
		return m_ecu;
	}

	/**
	 * True when an ecu remains referenced after loading and after any reference to a
	 * no-longer-persistent ecu has been dropped.
	 */
	public boolean isEcuValid() throws TresosDBException{
		dbLoadEcu(false);
		checkEcu();
		return m_ecu != null;
	}

	public boolean isEcuOptional(){
		return true;
	}
	
	/**
	 * Drops a dangling reference. If this gateway is stored but the referenced ecu is not, for
	 * example after that ecu was deleted, the reference is cleared through setEcu, which also
	 * resets the column.
	 */
	private void checkEcu() throws TresosDBException {
		if(dbIsPersistent()){
			if(m_ecu != null && !m_ecu.dbIsPersistent())
				setEcu(null);
		}
	}

	private void dbSetEcu(IEcuInstance ecu) throws TresosDBException {
		dbSetEcu( ecu, DB_SAVE_BOTH );
	}
	
	/**
	 * Records that Gateway_Ecu_ID already holds the current reference, so repeated saves skip the
	 * update; dbUnsetEcu resets it.
	 */
	private boolean m_dbIsSetEcu = false;
	/**
	 * Writes the ecu's id into this gateway's Gateway_Ecu_ID column. Unlike the mapping helpers,
	 * it does not save the target first: an ecu without an id is rejected with an exception. The
	 * statement binds the referenced id as parameter 1 and this row's id as parameter 2.
	 */
	private void dbSetEcu(IEcuInstance ecu, int ref ) throws TresosDBException {
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if( !ecu.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("Gateway", "ecu",getNearestIdentifiableAsPath(), "IEcuInstance"));
			
			if(!m_dbIsSetEcu){
				long otherId = ecu.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetEcu");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetEcu", accessor.createUpdateRow( "SYS_Gateway", "ID", null,new String[]{"Gateway_Ecu_ID"}));

					query.setLong(1, otherId);
	
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
					// The flag is set only after a successful update, so a failed write is
					// attempted again on the next dbSaveEcu.
					m_dbIsSetEcu = true;
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes NULL into Gateway_Ecu_ID with the same cached statement as dbSetEcu. The ecu argument
	 * is not used, and the flag is reset even when nothing was written, so a later set always
	 * issues its update.
	 */
	private void dbUnsetEcu(IEcuInstance ecu){
		if(dbIsPersistent() && m_dbIsSetEcu){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetEcu");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetEcu", accessor.createUpdateRow( "SYS_Gateway", "ID", null,new String[]{"Gateway_Ecu_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetEcu = false;
	}

	/**
	 * Loads the ecu reference of all gateways in one query and marks cache slot 0 for Gateway as
	 * loaded, so later calls for any gateway return at once. The selected ecu columns let
	 * EcuInstance build objects straight from the joined rows, and each returned pair carries the
	 * id of the gateway that refers to that ecu.
	 */
	protected void dbLoadEcu(boolean recurse){
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// With recurse true the query runs again even when slot 0 is marked.
			if(!recurse && cache.isLoaded(dbGetType(), 0)) 	
				return;

			List<String> dbLoadAttributesEcu = Arrays.asList(new String[] { "category",	"shortName", "uuid", "wakeUpOverBusSupported", "diagnosticAddress", "comProcessingPeriod", "comConfigurationId", "sleepModeSupported", "pduRConfigurationId"
			});
			PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadEcu");
			try{
				if( query == null )
					query = accessor.createPreparedStatement("Gateway_dbLoadEcu", accessor.createSelectIdsFromJoin( "SYS_EcuInstance","ID", null, "SYS_Gateway", "ID", "Gateway_Ecu_ID",dbLoadAttributesEcu.toArray(new String[ dbLoadAttributesEcu.size() ] )));
				
				List<Pair<Long,IEcuInstance>> referencedIds = new ArrayList<Pair<Long,IEcuInstance>>();
				EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcu, recurse,referencedIds);
				// This gateway's reference is reset before the results are distributed, so it
				// stays null when no row names it; other gateways change only when a row names
				// them.
				m_ecu = null;
				boolean isDbClassLoadGateway = false;
				for(Pair<Long,IEcuInstance> referencedId : referencedIds){
					long id = ((Long)referencedId.getFirst()).longValue();
					IGateway other =  (IGateway) cache.getEntity(dbGetType(), id);
					// A gateway id missing from the cache triggers one load of all gateways.
					// isDbClassLoadGateway limits this to once per call, after which a
					// still-missing id is skipped.
					if(other == null && !isDbClassLoadGateway){
						dbClassLoadGateway(m_tresosDB, false);
						isDbClassLoadGateway = true;
						other =  (IGateway) cache.getEntity(dbGetType(), id);
					}
					// Fields are set directly on the other instance, not through setEcu, so
					// nothing is written back; the flag records that the database already holds
					// this value.
					if(other instanceof Gateway){
						((Gateway)other).m_ecu = referencedId.getLast();
						((Gateway)other).m_dbIsSetEcu=true;
					}
				}
				// The slot is marked only after a successful query; on failure the error is queued
				// and the next call queries again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException  e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} 
		}
	}

	/**
	 * Called from dbSave; the column is rewritten only when the flag shows it is not yet written.
	 */
	protected void dbSaveEcu(int ref ) throws TresosDBException {
		if(!dbIsPersistent())
			return;

		if( m_ecu != null )
			dbSetEcu(m_ecu, ref);
	}

	
	/**
	 * Replaces all frame mappings. The current set is copied before removal, because
	 * removeFrameMapping changes the set that the unmodifiable view wraps. Each new mapping then
	 * goes through the checked add path.
	 */
	protected void setFrameMappings_( Set<IFrameMapping> frameMappings){
		Set<? extends IFrameMapping> entities = getFrameMappings();
		if(entities != null){
			for(IFrameMapping entity : new ArrayList<IFrameMapping>(entities) )
				removeFrameMapping(entity);
		}		
		if(frameMappings != null){
			for(IFrameMapping entity : frameMappings )
				addFrameMapping(entity);
		}
	}

	
	/**
	 * Returns the live internal set rather than a copy, cast unchecked to the implementation
	 * element type.
	 */
	protected LinkedHashSet<FrameMapping> getFrameMappings_(){
		dbLoadFrameMapping(false);
		Object result = m_frameMappings;
		return (LinkedHashSet<FrameMapping>) result;
	}

	
	/**
	 * Links a mapping to this gateway. This method does not add to m_frameMappings itself; after
	 * the checks it hands over to the mapping's nonRecursiveSetGateway. A mapping already in the
	 * set is ignored, and the cast requires a FrameMapping implementation.
	 */
	public void addFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping",frameMapping);
		dbLoadFrameMapping(false);
		if(m_frameMappings.contains(frameMapping))
			return;
		checkAddFrameMapping(frameMapping);
		((FrameMapping)frameMapping).nonRecursiveSetGateway(this) ;
	}
	
	/**
	 * Adds to the set and writes the foreign key, with no checks and no call back into the
	 * mapping. The short-name cache is cleared because the set of named children changed.
	 */
	public void nonRecursiveAddFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		dbLoadFrameMapping(false);
		m_frameMappings.add(frameMapping);
		dbSetFrameMapping(frameMapping);
		clearShortNameCache();
	}

	
	/**
	 * A mapping stored in a database but without a parent counts as a root and is refused, as is a
	 * mapping from another TresosDB. Identifiable mappings are then passed to
	 * checkAddNewShortNameChild.
	 */
	private void checkAddFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		if(frameMapping == null)
			return;
		IClassEntity parent = ((IClassEntity)frameMapping).modelGetParent();
		if( frameMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && frameMapping.dbGetTresosDB() != null && dbGetTresosDB() != frameMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if(frameMapping instanceof IIdentifiableClassEntity ){
			checkAddNewShortNameChild((IIdentifiableClassEntity)frameMapping);
		} 
	}
	
			
	/**
	 * Unlinks a mapping. It is removed from the set before setGateway(null) is called on it, so a
	 * call back into nonRecursiveRemoveFrameMapping finds it gone and does nothing; the foreign
	 * key is then set to NULL. A mapping not in the set is ignored.
	 */
	public void removeFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping",frameMapping);
		dbLoadFrameMapping(false);
		if(m_frameMappings.contains(frameMapping)){
			m_frameMappings.remove(frameMapping);
			frameMapping.setGateway(null);
			dbUnsetFrameMapping(frameMapping);
			clearShortNameCache();
		}
	}
	
	/**
	 * Removes the mapping and clears its foreign key without calling back into the mapping.
	 */
	public void nonRecursiveRemoveFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping",frameMapping);
		dbLoadFrameMapping(false);
		if(m_frameMappings.contains(frameMapping)){
			m_frameMappings.remove(frameMapping);
			dbUnsetFrameMapping(frameMapping);
			clearShortNameCache();
		}
	}

	
	/**
	 * Detaches every mapping, iterating over a copy because setGateway(null) may call back into
	 * this gateway's removal methods. The set is cleared at the end in any case.
	 */
	protected void unsetAllFrameMapping()throws TresosDBException{
		dbLoadFrameMapping(false);
		if(m_frameMappings == null)
			return;
		for(IFrameMapping frameMapping :new ArrayList<IFrameMapping>(m_frameMappings)){
			frameMapping.setGateway(null);
			dbUnsetFrameMapping(frameMapping);
		}
		m_frameMappings.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only view of the live set, so it reflects later additions and removals.
	 */
	public Set<? extends IFrameMapping> getFrameMappings() throws TresosDBException {
		dbLoadFrameMapping(false);
		return Collections.unmodifiableSet(m_frameMappings);
	}

	public boolean isFrameMappingOptional(){
		return true;
	}
	
	
	private void dbSetFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		dbSetFrameMapping( frameMapping, DB_SAVE_BOTH );
	}
	
	/**
	 * Holds the mappings whose FrameMapping_Gateway_ID already holds this gateway's id, so
	 * redundant updates are skipped. It is filled by dbSetFrameMapping and by loading, and emptied
	 * by dbUnsetFrameMapping.
	 */
	private HashSet<IFrameMapping> m_dbIsSetFrameMappings = new HashSet<IFrameMapping>(4);
	/**
	 * Stores the link in the mapping's row. A mapping without an id is first saved with the same
	 * ref so it gets one; in the association pass, an already stored mapping is saved again so its
	 * own associations are written too. Parameter 1 is this gateway's id and parameter 2 the
	 * mapping's id, the reverse of the ecu statement, because the column lives in the mapping's
	 * table.
	 */
	private void dbSetFrameMapping(IFrameMapping frameMapping, int ref ) throws TresosDBException {
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		
			if( !frameMapping.dbIsPersistent()){
				((IPersistentEntity)frameMapping).dbSave(m_tresosDB,ref);
			}else if( ref == DB_SAVE_ASSOCIATIONS){
				((IPersistentEntity)frameMapping).dbSave(m_tresosDB,ref);
			}
		
			if(! m_dbIsSetFrameMappings.contains(frameMapping) ){
				long otherId = frameMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetFrameMapping");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetFrameMapping", accessor.createUpdateRow( "SYS_FrameMapping", "ID", null,new String[]{"FrameMapping_Gateway_ID"}));
					
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
	

					dbExecuteUpdate(query);
					// Marked only after a successful update, so a failed link is written again on
					// the next save.
					m_dbIsSetFrameMappings.add(frameMapping);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	/**
	 * Sets the mapping's foreign key to NULL only when both sides are stored and the link was
	 * written; the tracking entry is removed in every case.
	 */
	private void dbUnsetFrameMapping(IFrameMapping frameMapping){
		if(dbIsPersistent() && frameMapping.dbIsPersistent() && m_dbIsSetFrameMappings.contains(frameMapping)){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = frameMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetFrameMapping");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetFrameMapping", accessor.createUpdateRow( "SYS_FrameMapping", "ID", null,new String[]{"FrameMapping_Gateway_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
	

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetFrameMappings.remove(frameMapping);
	}
	
	/**
	 * Loads the frame mappings of all gateways with one query on SYS_FrameMapping and marks cache
	 * slot 1. If the slot is already loaded, a non-recursive call only makes sure the set exists
	 * and returns. A recursive call discards this gateway's set and falls through to query again,
	 * because the else belongs to the inner if.
	 */
	protected void dbLoadFrameMapping(boolean recurse){
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 1))
					if(recurse)
						m_frameMappings = null;
					else{
						if( m_frameMappings == null ) 	
							m_frameMappings = new LinkedHashSet<IFrameMapping>();
						return;
					}
				List<String> dbLoadAttributesFrameMapping = Arrays.asList(new String[]{});
				PreparedStatement query =  accessor.getPreparedStatement("Gateway_dbLoadFrameMapping");
				try{
					if( query == null)
						query = accessor.createPreparedStatement("Gateway_dbLoadFrameMapping",accessor.createSelectRow("SYS_FrameMapping","ID", null, "FrameMapping_Gateway_ID",  dbLoadAttributesFrameMapping.toArray(new String[  dbLoadAttributesFrameMapping.size() ] )));
					
					List<Pair<Long,IFrameMapping>> referencedIds = new ArrayList<Pair<Long,IFrameMapping>>();
					FrameMapping.dbClassLoadFrameMapping(m_tresosDB, query, dbLoadAttributesFrameMapping, recurse,referencedIds);
					boolean isDbClassLoadGateway = false;
					for(Pair<Long,IFrameMapping> referencedId : referencedIds){
						long id = ((Long)referencedId.getFirst()).longValue();
						IGateway other =  (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway){
							dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other =  (IGateway) cache.getEntity(dbGetType(), id);
						}
						// Each mapping is added to its gateway's set and marked as already linked,
						// so no foreign-key write follows. Sets are created on demand for gateways
						// that had none.
						if(other instanceof Gateway){
							if( ((Gateway)other).m_frameMappings == null )
								((Gateway)other).m_frameMappings = new LinkedHashSet<IFrameMapping>();

							((Gateway)other).m_frameMappings.add(referencedId.getLast());
							((Gateway)other).m_dbIsSetFrameMappings.add(referencedId.getLast());
						}
					}
					// Slot 1 is set only after every row has been distributed; the short-name
					// cache is cleared because children were just added.
					cache.setLoaded(dbGetType(), 1);
					clearShortNameCache();
				} catch (TresosDBException   e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		// This block runs for transient gateways too, so the set is never null once the method
		// returns.
		synchronized (this) {
			if( m_frameMappings == null ) 	
				m_frameMappings = new LinkedHashSet<IFrameMapping>();
		}
	}
	
	/**
	 * Called from dbSave with the pass mode, it writes each mapping link through
	 * dbSetFrameMapping. A set that was never initialised is only made empty, so nothing is
	 * written for it.
	 */
	protected void dbSaveFrameMapping( int ref ) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_frameMappings != null){
				for(IFrameMapping o : m_frameMappings)
					dbSetFrameMapping(o,ref);
			} else
				m_frameMappings = new LinkedHashSet<IFrameMapping>();
		}
	}

	
	/**
	 * Replaces all signal mappings through the checked remove and add paths, iterating over a copy
	 * of the current set.
	 */
	protected void setSignalMappings_( Set<ISignalMapping> signalMappings){
		Set<? extends ISignalMapping> entities = getSignalMappings();
		if(entities != null){
			for(ISignalMapping entity : new ArrayList<ISignalMapping>(entities) )
				removeSignalMapping(entity);
		}		
		if(signalMappings != null){
			for(ISignalMapping entity : signalMappings )
				addSignalMapping(entity);
		}
	}

	
	protected LinkedHashSet<SignalMapping> getSignalMappings_(){
		dbLoadSignalMapping(false);
		Object result = m_signalMappings;
		return (LinkedHashSet<SignalMapping>) result;
	}

	
	/**
	 * Checked add path for signal mappings; the link is handed to
	 * SignalMapping.nonRecursiveSetGateway, so the cast requires that implementation.
	 */
	public void addSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping",signalMapping);
		dbLoadSignalMapping(false);
		if(m_signalMappings.contains(signalMapping))
			return;
		checkAddSignalMapping(signalMapping);
		((SignalMapping)signalMapping).nonRecursiveSetGateway(this) ;
	}
	
	public void nonRecursiveAddSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		dbLoadSignalMapping(false);
		m_signalMappings.add(signalMapping);
		dbSetSignalMapping(signalMapping);
		clearShortNameCache();
	}

	
	private void checkAddSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		if(signalMapping == null)
			return;
		IClassEntity parent = ((IClassEntity)signalMapping).modelGetParent();
		if( signalMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && signalMapping.dbGetTresosDB() != null && dbGetTresosDB() != signalMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if(signalMapping instanceof IIdentifiableClassEntity ){
			checkAddNewShortNameChild((IIdentifiableClassEntity)signalMapping);
		} 
	}
	
			
	/**
	 * Removes from the set before calling setGateway(null), so a call back into
	 * nonRecursiveRemoveSignalMapping finds nothing to remove.
	 */
	public void removeSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping",signalMapping);
		dbLoadSignalMapping(false);
		if(m_signalMappings.contains(signalMapping)){
			m_signalMappings.remove(signalMapping);
			signalMapping.setGateway(null);
			dbUnsetSignalMapping(signalMapping);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping",signalMapping);
		dbLoadSignalMapping(false);
		if(m_signalMappings.contains(signalMapping)){
			m_signalMappings.remove(signalMapping);
			dbUnsetSignalMapping(signalMapping);
			clearShortNameCache();
		}
	}

	
	protected void unsetAllSignalMapping()throws TresosDBException{
		dbLoadSignalMapping(false);
		if(m_signalMappings == null)
			return;
		for(ISignalMapping signalMapping :new ArrayList<ISignalMapping>(m_signalMappings)){
			signalMapping.setGateway(null);
			dbUnsetSignalMapping(signalMapping);
		}
		m_signalMappings.clear();
		clearShortNameCache();
	}

	public Set<? extends ISignalMapping> getSignalMappings() throws TresosDBException {
		dbLoadSignalMapping(false);
		return Collections.unmodifiableSet(m_signalMappings);
	}

	public boolean isSignalMappingOptional(){
		return true;
	}
	
	
	private void dbSetSignalMapping(ISignalMapping signalMapping) throws TresosDBException {
		dbSetSignalMapping( signalMapping, DB_SAVE_BOTH );
	}
	
	/**
	 * Signal mappings whose SignalMapping_Gateway_ID already holds this gateway's id.
	 */
	private HashSet<ISignalMapping> m_dbIsSetSignalMappings = new HashSet<ISignalMapping>(4);
	/**
	 * Writes SignalMapping_Gateway_ID in the mapping's row, saving the mapping first when it has
	 * no id or when the association pass is running.
	 */
	private void dbSetSignalMapping(ISignalMapping signalMapping, int ref ) throws TresosDBException {
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		
			if( !signalMapping.dbIsPersistent()){
				((IPersistentEntity)signalMapping).dbSave(m_tresosDB,ref);
			}else if( ref == DB_SAVE_ASSOCIATIONS){
				((IPersistentEntity)signalMapping).dbSave(m_tresosDB,ref);
			}
		
			if(! m_dbIsSetSignalMappings.contains(signalMapping) ){
				long otherId = signalMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetSignalMapping");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetSignalMapping", accessor.createUpdateRow( "SYS_SignalMapping", "ID", null,new String[]{"SignalMapping_Gateway_ID"}));
					
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
	

					dbExecuteUpdate(query);
					m_dbIsSetSignalMappings.add(signalMapping);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	private void dbUnsetSignalMapping(ISignalMapping signalMapping){
		if(dbIsPersistent() && signalMapping.dbIsPersistent() && m_dbIsSetSignalMappings.contains(signalMapping)){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = signalMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetSignalMapping");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetSignalMapping", accessor.createUpdateRow( "SYS_SignalMapping", "ID", null,new String[]{"SignalMapping_Gateway_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
	

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetSignalMappings.remove(signalMapping);
	}
	
	/**
	 * Signal-mapping form of dbLoadFrameMapping: it uses cache slot 2 and the
	 * SignalMapping_Gateway_ID column of SYS_SignalMapping.
	 */
	protected void dbLoadSignalMapping(boolean recurse){
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 2))
					if(recurse)
						m_signalMappings = null;
					else{
						if( m_signalMappings == null ) 	
							m_signalMappings = new LinkedHashSet<ISignalMapping>();
						return;
					}
				List<String> dbLoadAttributesSignalMapping = Arrays.asList(new String[]{});
				PreparedStatement query =  accessor.getPreparedStatement("Gateway_dbLoadSignalMapping");
				try{
					if( query == null)
						query = accessor.createPreparedStatement("Gateway_dbLoadSignalMapping",accessor.createSelectRow("SYS_SignalMapping","ID", null, "SignalMapping_Gateway_ID",  dbLoadAttributesSignalMapping.toArray(new String[  dbLoadAttributesSignalMapping.size() ] )));
					
					List<Pair<Long,ISignalMapping>> referencedIds = new ArrayList<Pair<Long,ISignalMapping>>();
					SignalMapping.dbClassLoadSignalMapping(m_tresosDB, query, dbLoadAttributesSignalMapping, recurse,referencedIds);
					boolean isDbClassLoadGateway = false;
					for(Pair<Long,ISignalMapping> referencedId : referencedIds){
						long id = ((Long)referencedId.getFirst()).longValue();
						IGateway other =  (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway){
							dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other =  (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway){
							if( ((Gateway)other).m_signalMappings == null )
								((Gateway)other).m_signalMappings = new LinkedHashSet<ISignalMapping>();

							((Gateway)other).m_signalMappings.add(referencedId.getLast());
							((Gateway)other).m_dbIsSetSignalMappings.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 2);
					clearShortNameCache();
				} catch (TresosDBException   e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		synchronized (this) {
			if( m_signalMappings == null ) 	
				m_signalMappings = new LinkedHashSet<ISignalMapping>();
		}
	}
	
	protected void dbSaveSignalMapping( int ref ) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_signalMappings != null){
				for(ISignalMapping o : m_signalMappings)
					dbSetSignalMapping(o,ref);
			} else
				m_signalMappings = new LinkedHashSet<ISignalMapping>();
		}
	}

	
	/**
	 * Replaces all IPdu mappings through the checked remove and add paths, iterating over a copy
	 * of the current set.
	 */
	protected void setIPduMappings_( Set<IIPduMapping> iPduMappings){
		Set<? extends IIPduMapping> entities = getIPduMappings();
		if(entities != null){
			for(IIPduMapping entity : new ArrayList<IIPduMapping>(entities) )
				removeIPduMapping(entity);
		}		
		if(iPduMappings != null){
			for(IIPduMapping entity : iPduMappings )
				addIPduMapping(entity);
		}
	}

	
	protected LinkedHashSet<IPduMapping> getIPduMappings_(){
		dbLoadIPduMapping(false);
		Object result = m_iPduMappings;
		return (LinkedHashSet<IPduMapping>) result;
	}

	
	/**
	 * Checked add path for IPdu mappings; the link is handed to
	 * IPduMapping.nonRecursiveSetGateway, so the cast requires that implementation.
	 */
	public void addIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping",iPduMapping);
		dbLoadIPduMapping(false);
		if(m_iPduMappings.contains(iPduMapping))
			return;
		checkAddIPduMapping(iPduMapping);
		((IPduMapping)iPduMapping).nonRecursiveSetGateway(this) ;
	}
	
	public void nonRecursiveAddIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbLoadIPduMapping(false);
		m_iPduMappings.add(iPduMapping);
		dbSetIPduMapping(iPduMapping);
		clearShortNameCache();
	}

	
	private void checkAddIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		if(iPduMapping == null)
			return;
		IClassEntity parent = ((IClassEntity)iPduMapping).modelGetParent();
		if( iPduMapping.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if(dbGetTresosDB() != null && iPduMapping.dbGetTresosDB() != null && dbGetTresosDB() != iPduMapping.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		if(iPduMapping instanceof IIdentifiableClassEntity ){
			checkAddNewShortNameChild((IIdentifiableClassEntity)iPduMapping);
		} 
	}
	
			
	/**
	 * Removes from the set before calling setGateway(null), so a call back into
	 * nonRecursiveRemoveIPduMapping finds nothing to remove.
	 */
	public void removeIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping",iPduMapping);
		dbLoadIPduMapping(false);
		if(m_iPduMappings.contains(iPduMapping)){
			m_iPduMappings.remove(iPduMapping);
			iPduMapping.setGateway(null);
			dbUnsetIPduMapping(iPduMapping);
			clearShortNameCache();
		}
	}
	
	public void nonRecursiveRemoveIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping",iPduMapping);
		dbLoadIPduMapping(false);
		if(m_iPduMappings.contains(iPduMapping)){
			m_iPduMappings.remove(iPduMapping);
			dbUnsetIPduMapping(iPduMapping);
			clearShortNameCache();
		}
	}

	
	protected void unsetAllIPduMapping()throws TresosDBException{
		dbLoadIPduMapping(false);
		if(m_iPduMappings == null)
			return;
		for(IIPduMapping iPduMapping :new ArrayList<IIPduMapping>(m_iPduMappings)){
			iPduMapping.setGateway(null);
			dbUnsetIPduMapping(iPduMapping);
		}
		m_iPduMappings.clear();
		clearShortNameCache();
	}

	public Set<? extends IIPduMapping> getIPduMappings() throws TresosDBException {
		dbLoadIPduMapping(false);
		return Collections.unmodifiableSet(m_iPduMappings);
	}

	public boolean isIPduMappingOptional(){
		return true;
	}
	
	
	private void dbSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbSetIPduMapping( iPduMapping, DB_SAVE_BOTH );
	}
	
	/**
	 * IPdu mappings whose IPduMapping_Gateway_ID already holds this gateway's id.
	 */
	private HashSet<IIPduMapping> m_dbIsSetIPduMappings = new HashSet<IIPduMapping>(4);
	/**
	 * Writes IPduMapping_Gateway_ID in the mapping's row, saving the mapping first when it has no
	 * id or when the association pass is running.
	 */
	private void dbSetIPduMapping(IIPduMapping iPduMapping, int ref ) throws TresosDBException {
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
		
			if( !iPduMapping.dbIsPersistent()){
				((IPersistentEntity)iPduMapping).dbSave(m_tresosDB,ref);
			}else if( ref == DB_SAVE_ASSOCIATIONS){
				((IPersistentEntity)iPduMapping).dbSave(m_tresosDB,ref);
			}
		
			if(! m_dbIsSetIPduMappings.contains(iPduMapping) ){
				long otherId = iPduMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetIPduMapping");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetIPduMapping", accessor.createUpdateRow( "SYS_IPduMapping", "ID", null,new String[]{"IPduMapping_Gateway_ID"}));
					
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
	

					dbExecuteUpdate(query);
					m_dbIsSetIPduMappings.add(iPduMapping);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	private void dbUnsetIPduMapping(IIPduMapping iPduMapping){
		if(dbIsPersistent() && iPduMapping.dbIsPersistent() && m_dbIsSetIPduMappings.contains(iPduMapping)){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = iPduMapping.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetIPduMapping");
				try{
					if( query == null )
						query =  accessor.createPreparedStatement("Gateway_dbSetIPduMapping", accessor.createUpdateRow( "SYS_IPduMapping", "ID", null,new String[]{"IPduMapping_Gateway_ID"}));
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
	

					dbExecuteUpdate(query);
				}catch(SQLException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}catch(TresosDBException e){
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetIPduMappings.remove(iPduMapping);
	}
	
	/**
	 * IPdu-mapping form of dbLoadFrameMapping: it uses cache slot 3 and the IPduMapping_Gateway_ID
	 * column of SYS_IPduMapping.
	 */
	protected void dbLoadIPduMapping(boolean recurse){
		if(dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 3))
					if(recurse)
						m_iPduMappings = null;
					else{
						if( m_iPduMappings == null ) 	
							m_iPduMappings = new LinkedHashSet<IIPduMapping>();
						return;
					}
				List<String> dbLoadAttributesIPduMapping = Arrays.asList(new String[]{});
				PreparedStatement query =  accessor.getPreparedStatement("Gateway_dbLoadIPduMapping");
				try{
					if( query == null)
						query = accessor.createPreparedStatement("Gateway_dbLoadIPduMapping",accessor.createSelectRow("SYS_IPduMapping","ID", null, "IPduMapping_Gateway_ID",  dbLoadAttributesIPduMapping.toArray(new String[  dbLoadAttributesIPduMapping.size() ] )));
					
					List<Pair<Long,IIPduMapping>> referencedIds = new ArrayList<Pair<Long,IIPduMapping>>();
					IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query, dbLoadAttributesIPduMapping, recurse,referencedIds);
					boolean isDbClassLoadGateway = false;
					for(Pair<Long,IIPduMapping> referencedId : referencedIds){
						long id = ((Long)referencedId.getFirst()).longValue();
						IGateway other =  (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway){
							dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other =  (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway){
							if( ((Gateway)other).m_iPduMappings == null )
								((Gateway)other).m_iPduMappings = new LinkedHashSet<IIPduMapping>();

							((Gateway)other).m_iPduMappings.add(referencedId.getLast());
							((Gateway)other).m_dbIsSetIPduMappings.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException   e) {
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
			}
		}
		synchronized (this) {
			if( m_iPduMappings == null ) 	
				m_iPduMappings = new LinkedHashSet<IIPduMapping>();
		}
	}
	
	protected void dbSaveIPduMapping( int ref ) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_iPduMappings != null){
				for(IIPduMapping o : m_iPduMappings)
					dbSetIPduMapping(o,ref);
			} else
				m_iPduMappings = new LinkedHashSet<IIPduMapping>();
		}
	}

	
	protected void setARPackage_( IARPackage aRPackage){
		setARPackage(aRPackage);
	}
	
	/**
	 * Returns the parent after loading, typed as the implementation class.
	 */
	protected ARPackage getARPackage_(){
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * Sets the owning package after the checks, then defers to nonRecursiveSetARPackage, which
	 * updates both sides.
	 */
	public void setARPackage(IARPackage aRPackage) throws TresosDBException{
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage)
			return;
		checkSetARPackage(aRPackage);
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Moves the gateway between packages. The old package first drops it from its collection.
	 * Detaching with null clears the field, deletes a stored gateway through dbUnsetARPackage, and
	 * then detaches it from any TresosDB. Attaching adds it to the new package's collection and
	 * adopts that package's TresosDB, which also reaches the mapping children.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException{
		dbLoadARPackage(false);
		if(m_aRPackage == aRPackage)
			return;
		IARPackage old = m_aRPackage;
		if(old instanceof ARPackage)
			((ARPackage)old).nonRecursiveRemoveGateway(this);
		if(aRPackage == null){
			// The field is cleared before dbUnsetARPackage, so the dbDelete it triggers finds no
			// parent and its own detach step returns at once.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			dbSetTresosDB(null);
		}
		m_aRPackage = aRPackage;
		if(m_aRPackage != null){
			if(m_aRPackage instanceof ARPackage)
				((ARPackage)m_aRPackage).nonRecursiveAddGateway( this);
			// dbSetTresosDB returns early when the database is unchanged; otherwise it also moves
			// the mapping children.
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Clearing the parent is always allowed. A gateway stored in a database without a parent
	 * counts as a root and may not get one, and a package from a different TresosDB is refused.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if(aRPackage == null)
			return;
		if(dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	/**
	 * Detaches from the package; for a stored gateway with a parent, this ends in dbDelete.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage(null);
	}
	

	public IARPackage getARPackage() throws TresosDBException{
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	public boolean isARPackageValid() throws TresosDBException{
		return getARPackage() != null;
	}

	public boolean isARPackageOptional(){
		return true;
	}
	
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage( aRPackage, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("unused")
	private void dbSetARPackage( IARPackage aRPackage, int ref ) throws TresosDBException {
	}

	/**
	 * Losing the parent deletes this gateway's row, links and cache entry; the package argument is
	 * not used.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Loads the owning package of all gateways by joining CMN_ARPackage with SYS_Gateway, and
	 * marks cache slot 4. Returned pairs carry the gateway id, and the same one-time full gateway
	 * load as in dbLoadEcu fills gaps in the cache. Only the field of each gateway is set; the
	 * package's own collection is not changed here.
	 */
	protected void dbLoadARPackage(boolean recurse){
		if(!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if(!recurse && cache.isLoaded(dbGetType(), 4)) 	
				return;

			List<String> dbLoadAttributesARPackage = Arrays.asList(new String[] { "category",	"shortName", "uuid"
			});
			PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadARPackage");
			try{
				if( query == null )
					query = accessor.createPreparedStatement("Gateway_dbLoadARPackage", accessor.createSelectIdsFromJoin( "CMN_ARPackage","ID", null, "SYS_Gateway", "ID", "ARPackage_Gateway_ID",dbLoadAttributesARPackage.toArray(new String[ dbLoadAttributesARPackage.size() ] )));
				
				List<Pair<Long,IARPackage>> referencedIds = new ArrayList<Pair<Long,IARPackage>>();
				ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,referencedIds);
				m_aRPackage = null;
				boolean isDbClassLoadGateway = false;
				for(Pair<Long,IARPackage> referencedId : referencedIds){
					long id = ((Long)referencedId.getFirst()).longValue();
					IGateway other =  (IGateway) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadGateway){
						dbClassLoadGateway(m_tresosDB, false);
						isDbClassLoadGateway = true;
						other =  (IGateway) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof Gateway){
						((Gateway)other).m_aRPackage = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 4);
				clearShortNameCache();
			} catch (TresosDBException  e) {
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 
		}
	}

	protected void dbSaveARPackage(int ref ) throws TresosDBException {
		if(!dbIsPersistent())
			return;

		if( m_aRPackage != null )
			dbSetARPackage(m_aRPackage, ref);
	}

	/**
	 * Lists the model types accepted as parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){
		return Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class});
	}

	/**
	 * The parent is the owning package alone, so getARPackage may run the package query first.
	 */
	public IClassEntity modelGetParent(){
		IClassEntity parent;
		parent = (IClassEntity) getARPackage();
		if(parent != null)
			return parent;
		return null;
	}

	public boolean modelHasParent(){
		return modelGetParent() != null;
	}

	/**
	 * Creates an empty instance through the protected constructor, with a new random UUID.
	 */
	public IClassEntity newInstance(){
		return new Gateway();
	}

	

	/**
	 * Names the containment an entity sits in, but only when its parent is this gateway; any other
	 * entity, including the ecu, gives null.
	 */
	public String modelGetName(IClassEntity entity){
		if(entity instanceof IFrameMapping && entity.modelGetParent() == this )
			return "frameMapping";
		if(entity instanceof ISignalMapping && entity.modelGetParent() == this )
			return "signalMapping";
		if(entity instanceof IIPduMapping && entity.modelGetParent() == this )
			return "iPduMapping";
		return null;
	}

	public boolean modelAcceptsChilds(){
		return true;
	}

	/**
	 * Built on first use and then shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames(){
		if(s_modelChildNames == null){
			List<String> modelChildNames =Arrays.asList(new String[]{"frameMapping", "signalMapping", "iPduMapping"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Collects the children in the fixed order frame, signal, then IPdu mappings, each loaded on
	 * demand, into a fresh list.
	 */
	public List<IClassEntity> modelGetChilds(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getFrameMappings_());
		results.addAll(getSignalMappings_());
		results.addAll(getIPduMappings_());
		return results;
	}

	/**
	 * A name outside the three child names throws TresosDBException, and a null name makes the
	 * String switch throw a NullPointerException; the same holds for the other switch-based model
	 * methods.
	 */
	public List<IClassEntity> modelGetChilds(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name ){
			case "frameMapping": results.addAll(getFrameMappings_()); break;
			case "signalMapping": results.addAll(getSignalMappings_()); break;
			case "iPduMapping": results.addAll(getIPduMappings_()); break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Adds through the checked public add methods after a type check on child, so the same parent,
	 * database and short-name rules apply as for direct calls.
	 */
	public void modelAddChild(String name, IClassEntity child){
		switch( name ){
			case "frameMapping":
				if(!(child instanceof IFrameMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameMapping.class.getSimpleName());
				addFrameMapping( (IFrameMapping)child);
				break;
			case "signalMapping":
				if(!(child instanceof ISignalMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalMapping.class.getSimpleName());
				addSignalMapping( (ISignalMapping)child);
				break;
			case "iPduMapping":
				if(!(child instanceof IIPduMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduMapping.class.getSimpleName());
				addIPduMapping( (IIPduMapping)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
		/**
		 * Removes through the public remove methods, which also release the child's gateway link
		 * and clear its foreign key.
		 */
		public void modelRemoveChild(String name, IClassEntity child){
			switch( name ){
			case "frameMapping":
				if(!(child instanceof IFrameMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IFrameMapping.class.getSimpleName());
				removeFrameMapping( (IFrameMapping)child);
				break;
			case "signalMapping":
				if(!(child instanceof ISignalMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISignalMapping.class.getSimpleName());
				removeSignalMapping( (ISignalMapping)child);
				break;
			case "iPduMapping":
				if(!(child instanceof IIPduMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IIPduMapping.class.getSimpleName());
				removeIPduMapping( (IIPduMapping)child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * All three child containments are multi-valued.
	 */
	public boolean modelIsSingleValueChild(String name){
		switch( name ){
			case "frameMapping": return false;
			case "signalMapping": return false;
			case "iPduMapping": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name){
		switch( name ){
			case "frameMapping": return false;
			case "signalMapping": return false;
			case "iPduMapping": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name){
		switch( name ){
			case "frameMapping": return false;
			case "signalMapping": return false;
			case "iPduMapping": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	
	
	/**
	 * No child containment of a gateway is ordered, so sorting throws for every name.
	 */
	public void modelSortOrderedChilds( String name, Comparator<IClassEntity> comparator){
		switch( name ){
			case "frameMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "signalMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "iPduMapping":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	

	public Class<?> modelGetChildType(String name){
		switch( name ){
			case "frameMapping": return IFrameMapping.class;
			case "signalMapping": return ISignalMapping.class;
			case "iPduMapping": return IIPduMapping.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;
	public List<String> modelGetReferenceNames(){
		if(s_modelReferenceNames == null){
			List<String> modelReferenceNames =Arrays.asList(new String[]{"ecu"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Holds at most the ecu; each getEcu call loads lazily and drops a reference to an ecu that is
	 * no longer persistent.
	 */
	public List<IClassEntity> modelGetReferences(){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getEcu() != null)
			results.add( (IClassEntity) getEcu());
		return results;
	}

	public List<IClassEntity> modelGetReferences(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name){
			case "ecu":
				if(getEcu() != null)
					results.add( (IClassEntity) getEcu());
				return results;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name){
		switch(name){
			case "ecu": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	public boolean modelIsReferenceAutosarOrig(String name){
		switch(name){
			case "ecu": return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public boolean modelIsReferenceOrdered(String name){
		switch(name){
			case "ecu": return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * The single ecu reference is not ordered, so sorting throws for every name.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch(name){
			case "ecu":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sets the single ecu reference through setEcu, which replaces any previous one.
	 */
	public void modelAddReference(String name, IClassEntity ref){
		switch(name){
			case "ecu":
				if( !(ref instanceof IEcuInstance) )
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				setEcu((IEcuInstance) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Clears the ecu reference whatever IEcuInstance is passed; ref only has to pass the type
	 * check.
	 */
	public void modelRemoveReference(String name, IClassEntity ref){
		switch(name){
			case "ecu":
				if( !(ref instanceof IEcuInstance) )
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IEcuInstance.class.getSimpleName());
				setEcu(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name){
		switch(name){
			case "ecu": return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Cache for modelGetAttributeNames, declared here and built on its first use.
	 */
	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(String name){
		switch(name){
			case "ecu": return IEcuInstance.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public List<String> modelGetAttributeNames(){
		if(s_modelAttributeNames == null){
			List<String> modelAttributeNames =Arrays.asList(new String[]{"category", "shortName", "uuid"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an attribute that is currently invalid, otherwise a one-element
	 * list.
	 */
	public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<Object>();
		switch(name){
			case "category":
				if(isCategoryValid())
					results.add( getCategory());
				break;
			case "shortName":
				if(isShortNameValid())
					results.add( getShortName());
				break;
			case "uuid":
				if(isUuidValid())
					results.add( getUuid());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Values come in the order category, shortName, uuid, with invalid ones skipped, so positions
	 * do not identify attributes once any is missing.
	 */
	public List<Object> modelGetAttributes(){
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid())
			results.add( getCategory());
		if(isShortNameValid())
			results.add( getShortName());
		if(isUuidValid())
			results.add( getUuid());
		return results;
	}

	/**
	 * The value is cast to String, so any other type throws ClassCastException; shortName goes
	 * through setShortName, which may rename inside the parent package.
	 */
	public void modelAddAttribute(String name, Object value){
		switch(name){
			case "category":
				setCategory( (String)value);
				break;
			case "shortName":
				setShortName( (String)value);
				break;
			case "uuid":
				setUuid( (String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value is ignored; the attribute is marked invalid, which the next save writes as SQL
	 * NULL.
	 */
	public void modelRemoveAttribute(String name, Object value){
		switch(name){
			case "category":
				setCategoryInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name){
		switch(name){
			case "category": return true;
			case "shortName": return true;
			case "uuid": return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name){
		switch(name){
			case "category": return String.class;
			case "shortName": return String.class;
			case "uuid": return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	

	/**
	 * Only an AbstractVerifier does work: the inherited checks run first, then verifyGateway,
	 * then, if recursive, each child mapping with recursion. A null verifier or any other verifier
	 * type only adds a status entry, and only when status is not null.
	 */
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status){
		if( verifier instanceof AbstractVerifier ){
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyGateway( this, status);
			if(recursive){
				for(IFrameMapping child : getFrameMappings_())
					child.verify(verifier, true, status);
				for(ISignalMapping child : getSignalMappings_())
					child.verify(verifier, true, status);
				for(IIPduMapping child : getIPduMappings_())
					child.verify(verifier, true, status);
			}
		}else if( verifier == null ){
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway"));
		}else{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway"));
		}
	}

	/**
	 * Looks up the definitions registered for the factory's model type under the entity name
	 * Gateway.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Gateway");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Gateway", attributeName);
	}

	/**
	 * Sets the short name of this element. If it has a parent package, the parent is told about the
	 * new name before the name of 'this' is set.
	 *   
	 * @param shortName to be set for this instance
	 * @throws TresosDBException
	 */
	public void setShortName(String shortName) throws TresosDBException{
		/* Shortcuts for performance and self-reference */
		if( m_shortName == shortName || (m_shortName != null && m_shortName.equals(shortName)))
			return;
		/* While loading from the database the parent is not involved */
		if(!m_dbLoop){

			// The parent is read through getARPackage, so a stored gateway may load the package
			// relation here.
			IEntity parent = getARPackage();
			if( parent != null ){
				// The field changes only after renameGateway returns, so if the package throws,
				// the gateway keeps its old name; a parent of another IARPackage implementation is
				// refused.
				if( parent instanceof ARPackage)
					/* Delegation to parent for renaming */
					synchronized (parent) {
						((ARPackage)parent).renameGateway(this,shortName);
						super.setShortName(shortName);
					}
				else
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
				// With a package, the rename is complete here; the call below handles loading and
				// gateways without a parent.
				return;
			}
		}
		super.setShortName(shortName);
	}
}
