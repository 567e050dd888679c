/*
 * Stores a CAN transport-protocol connection channel as one row of the SYS_TpChannel table and
 * exposes it to the generic model layer. Five scalar attributes live in fields, with their
 * validity tracked in a bit mask or, for the enum, by null. Each setter writes the row back
 * through dbSave once the entity is persistent. Five single-valued references are kept as
 * foreign-key columns on the same row and loaded lazily: one join query fills that reference on
 * every cached channel, then marks it loaded in the shared PersistentEntityCache. Static
 * dbClassLoad methods turn query rows into cached instances, while the model* methods map
 * attribute and reference names onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.CanTpAddressingFormatType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanTpConnectionChannel extends AbstractTpChannel implements IPersistentEntity, ICanTpConnectionChannel, IConstants, IModelElementNames {
	/**
	 * Bits 0 to 3 mark paddingActivation, blockSize, multicastAddressing and minimumSeparationTime
	 * as present. A clear bit means the attribute is absent and is saved as SQL NULL.
	 * addressingFormat has no bit; it counts as present while its field is non-null. The start
	 * value 0 makes all four masked attributes invalid on a new object.
	 */
	private long m_validMask = 0;
	/**
	 * newInstance uses this to make a blank entity. It attaches no database itself, so setters
	 * only change memory until a dbSave(TresosDB) call binds the object to a database.
	 */
	public CanTpConnectionChannel() {
		super();
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType(){
		// Returns the model interface rather than the implementation class, so type comparisons
		// made through IEntity match any implementation of this interface.
		return ICanTpConnectionChannel.class;
	}
	
	
//type name for database discriminator	
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanTpConnectionChannel.class);
	
//member declarations
	protected boolean m_paddingActivation; //Attribute
	protected long m_blockSize; //Attribute
	protected boolean m_multicastAddressing; //Attribute
	protected CanTpAddressingFormatType m_addressingFormat; //Attribute
	protected double m_minimumSeparationTime; //Attribute
	
//constructor	
	@Deprecated
	public CanTpConnectionChannel(TresosDB tresosDB, long id){
		// Binds the object to a database and row id, then loads the attributes at once with its
		// own query. dbLoad throws if the id is negative or the database is null. The reflective
		// loader in dbClassLoadCreateClassCanTpConnectionChannel calls this signature when it has
		// no attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	@Deprecated
	public CanTpConnectionChannel(TresosDB tresosDB, long id, ResultSet result, List<String> attributes){
		// Same as the two-argument constructor, but reads the attributes from the current row of a
		// result set the caller has already positioned. The attributes list names the columns in
		// order, starting at column 3. The reflective loader calls this signature when it has an
		// attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}	
	
//override dbSetTresosDB(TresosDB tresosDB);
	@Override
	public void dbSetTresosDB(TresosDB tresosDB){
		// Rebinding to the same database returns early, so the superclass work runs only on a real
		// change of database.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}
	
//load class
	public static LinkedHashSet<ICanTpConnectionChannel> dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, boolean recurse) throws TresosDBException{
		// Loads every SYS_TpChannel row the select-ids statement returns. The statement is cached
		// under its name in the accessor and built only on first use. Passing null attributes
		// makes each new instance run its own attribute query through the two-argument
		// constructor. Rows whose discriminator maps to a type that does not implement
		// ICanTpConnectionChannel are dropped by the row converter.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("CanTpConnectionChannel_selectIds");
		if (selectIds == null){
			selectIds = accessor.createPreparedStatement("CanTpConnectionChannel_selectIds", accessor.createSelectIds("SYS_TpChannel", "ID", "TpChannel_Type", null));
			}
		return dbClassLoadCanTpConnectionChannel(tresosDB, selectIds, null, recurse);
		}
	
	public static ICanTpConnectionChannel dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds a single-row select whose first parameter is the id. Unlike the all-rows loader
		// above, it does not check the accessor for a cached statement first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpConnectionChannel_selectClassById", accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", null));
		try{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ICanTpConnectionChannel> loadedClasses = dbClassLoadCanTpConnectionChannel(tresosDB, selectClassById, null, recurse);
		// Returns the one loaded entity, or null when the row is missing, belongs to an
		// incompatible type, or the query failed. Failures are queued on the database rather than
		// thrown.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
		}
		
	
	public static LinkedHashSet<ICanTpConnectionChannel> dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse){
		return dbClassLoadCanTpConnectionChannel(tresosDB, statement, attributes, recurse, null);
		}
		
		
	/**
	 * Holds the accessor lock while the query runs and while rows become cached entities, so cache
	 * lookups and inserts through this accessor do not interleave with other threads. When
	 * referingIds is given, the last column of each row is read as the id of the referring entity
	 * and paired with the loaded entity. Recursive loading of references runs only after the lock
	 * is released and the result set is closed.
	 */
	public static LinkedHashSet<ICanTpConnectionChannel> dbClassLoadCanTpConnectionChannel(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ICanTpConnectionChannel>> referingIds){
		LinkedHashSet<ICanTpConnectionChannel> classes = new LinkedHashSet<ICanTpConnectionChannel>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				ResultSet result = null;
				try{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e){
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result==null) return classes;
				// The column count is only needed to find the last column for referingIds. The
				// value -1 is never read when no list is given.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ICanTpConnectionChannel o = dbClassLoadCreateClassCanTpConnectionChannel(tresosDB,result,attributes);
					// A null means the row belongs to an incompatible type or an SQL error was
					// already queued. The row is skipped instead of ending the whole load.
					if (o == null) continue;
					classes.add(o);
					// Example: for a join row whose last column holds 42, the pair (42, o) tells
					// the caller that entity 42 refers to o. The dbLoad* methods of referring
					// classes use these pairs to attach o to its owner.
					if (referingIds != null) referingIds.add(new Pair<Long, ICanTpConnectionChannel>(new Long(result.getLong(columns)), o));
					}
				result.close();
				}

			// With recurse, each loaded entity pulls in its own references through
			// dbLoadReferenced after the result set is closed. That method calls each reference
			// loader in turn.
			if (recurse){
				for (ICanTpConnectionChannel o : classes){
					((IPersistentEntity)o).dbLoadReferenced();
					}
				}
				
			return classes;
			}
		catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
			}
		}
	
	/**
	 * Reads the id from column 1 and the discriminator from column 2. The cache is keyed by
	 * AbstractTpChannel.class and the id, so a row maps to a single instance whichever subclass
	 * loader reaches it first. When the row is not cached, the concrete class is built by
	 * reflection and registered in the cache. Without an attribute list, the (TresosDB, long)
	 * constructor loads the row itself. With one, the four-argument constructor reads the current
	 * row.
	 */
	private static ICanTpConnectionChannel dbClassLoadCreateClassCanTpConnectionChannel(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// The factory may resolve the discriminator to a subclass. isAssignableFrom accepts
			// any implementation of this interface and rejects sibling channel types stored in the
			// same table.
			if ((type == null) || (!ICanTpConnectionChannel.class.isAssignableFrom(type))) return null;
			ICanTpConnectionChannel o = (ICanTpConnectionChannel)accessor.getPersistentEntityCache().getEntity(AbstractTpChannel.class, id);
			if (o == null){
				try{
					if (attributes == null){
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class});
						o = (ICanTpConnectionChannel)c.newInstance(tresosDB, id);
						}
					else{
						Constructor<?> c = type.getConstructor(new Class<?>[]{TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ICanTpConnectionChannel)c.newInstance(tresosDB, id, result, attributes);
						}
						
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					}
				catch (Exception e){
					// Reflection failures become an unchecked IllegalStateException that names the
					// class. This includes exceptions thrown inside the constructor, which
					// reflection wraps in InvocationTargetException.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " +e.getMessage(), e);
					}
				}
			return o;
			}
		catch (SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
			}
		}
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException{
		// Passing null for both arguments makes dbLoad issue its own single-row query for m_dbId.
		return dbLoad(null, null);
		}

	
	/**
	 * Needs an id of 0 or more and a bound database, otherwise it throws. If either the result set
	 * or the attribute list is missing, it runs the cached five-attribute select for m_dbId and
	 * moves to its first row. It returns false when no row exists. It then checks the
	 * discriminator and copies each column through the setters. An SQL NULL column turns into the
	 * invalid state. SQL failures are queued and the method returns false; it returns true on
	 * success.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor){
			boolean ownQuery = false;
			// Both arguments are needed together: without the name list, columns of a
			// caller-supplied row cannot be mapped to attributes, so the method falls back to its
			// own query.
			if ((result==null) || (attributes == null)){
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnectionChannel_selectClassSingleAttributes");
				String[] attrs = new String[]{"paddingActivation", "blockSize", "multicastAddressing", "addressingFormat", "minimumSeparationTime"};
				try {							
					if (stmnt == null) stmnt = accessor.createPreparedStatement("CanTpConnectionChannel_selectClassSingleAttributes", accessor.createSelectRowById("SYS_TpChannel", "ID", "TpChannel_Type", attrs));
					// Replaces the attribute list with the one the statement was built from, so
					// the indexOf lookups below match the query's column order.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null || !result.next()) return false;
					}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
					}
				}
								
			try { //check discriminator
				String discriminator = result.getString(2);
				// A row written by another channel type carries a different discriminator. Reading
				// it into this class would read its columns as this class's attributes, so the
				// load is refused with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)){
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
			}
							
			try {
				// The setters below call dbSave, which returns at once while m_dbLoop is true.
				// This stops the load from writing back the values it has just read. The finally
				// block clears the flag even when reading fails.
				m_dbLoop = true; //avoid recursive loops
//set single attributes				
			int idx = attributes.indexOf("paddingActivation")+3;
			// If the column's metadata type is Types.NULL, the attribute is marked invalid. Any
			// other column type is read as a value through the setter, which also sets the valid
			// bit.
			if (result.getMetaData().getColumnType(idx) != Types.NULL){
				setPaddingActivation(result.getBoolean(idx));
			}
			else {
				setPaddingActivationInvalid();
			}
			idx = attributes.indexOf("blockSize")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL){
				setBlockSize(result.getLong(idx));
			}
			else {
				setBlockSizeInvalid();
			}
			idx = attributes.indexOf("multicastAddressing")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL){
				setMulticastAddressing(result.getBoolean(idx));
			}
			else {
				setMulticastAddressingInvalid();
			}
			idx = attributes.indexOf("addressingFormat")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL){
				// The stored text must exactly match a constant name of CanTpAddressingFormatType.
				// For other text, valueOf throws IllegalArgumentException. dbSave writes the value
				// with toString.
				setAddressingFormat(CanTpAddressingFormatType.valueOf(result.getString(idx)));
			}
			else {
				setAddressingFormatInvalid();
			}
			idx = attributes.indexOf("minimumSeparationTime")+3;
			if (result.getMetaData().getColumnType(idx) != Types.NULL){
				setMinimumSeparationTime(result.getDouble(idx));
			}
			else {
				setMinimumSeparationTimeInvalid();
			}
								
			// Only closes a result set this method opened itself. A result set passed in by a
			// caller stays open, because that caller is still iterating over its rows.
			if (ownQuery){
				result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			m_customAttributes = null; //ensure that custom attributes are loaded
			return true;
			}
		}

//load references
	@Override
	public void dbLoadReferenced() throws TresosDBException{
		// Loads the physical channel from the superclass, then the five references, all without
		// recursion. Each loader returns at once once its slot in the entity cache is marked
		// loaded, so calling this again is cheap.
		dbLoadPhysicalChannel(false);
		
		dbLoadSource(false);
		dbLoadTpSdu(false);
		dbLoadTarget(false);
		dbLoadFlowControlPdu(false);
		dbLoadDataPdu(false);
		}
	
//save object
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException{
		// Every setter ends up here. The call does nothing for an entity that has no database or
		// no id. Otherwise it rewrites the existing row; passing null as the database means the
		// database already bound.
		if ((m_tresosDB == null) || (m_dbId < 0)) return;
		dbSave(null,DB_SAVE_BOTH);
		}

	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException{
		// Used for the first save of a detached entity: it binds the entity to tresosDB, inserts
		// its row, and writes references as requested by DB_SAVE_BOTH.
		dbSave(tresosDB, DB_SAVE_BOTH);
		}
	
	/** 
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException{
		// Returns while dbLoad is copying values in. An entity cannot move to another database,
		// and refs must share at least one bit with DB_SAVE_BOTH. The parent must live in the same
		// database. Then one of three paths runs: an associations-only pass that rewrites the
		// foreign-key columns of an existing row, an insert that takes the new id from queryId, or
		// an update of the existing row.
		if (m_dbLoop) return;
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) ==0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Saving into a given database an object that already has an id there does nothing, unless
		// only references are requested (refs == DB_SAVE_ASSOCIATIONS). A different database was already refused
		// above, so this covers repeated saves to the same one.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
		// A null argument keeps the bound database. A non-null one is adopted before the insert,
		// so queued errors and reference writes below go to that database.
		if (tresosDB == null){
			tresosDB = m_tresosDB;
			}
		else{
			m_tresosDB = tresosDB;
			}
			
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent is the physical channel returned by modelGetParent. An entity whose parent
		// belongs to another database, or to none, is refused with CODE_DATABASE.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This method opens a transaction only when the caller has none and commits only the one
		// it opened. The finally block rolls back an owned transaction that is still open, which
		// covers the early returns after a failed insert or update and any exception. Calls made
		// inside an outer transaction join it and leave commit to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction) accessor.beginTransaction();

			// The associations-only pass needs existing rows. That lets all entities be inserted
			// first and their foreign keys filled in afterwards, once every referenced row has an
			// id.
			if (refs == DB_SAVE_ASSOCIATIONS){
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
//store references
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				
				dbSaveSource(DB_SAVE_ASSOCIATIONS);
				dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
				dbSaveTarget(DB_SAVE_ASSOCIATIONS);
				dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
				}
			else{
				// Insert parameters: 1 is the discriminator, and 2 to 6 are the attributes in the
				// order of the name array. An invalid attribute is bound as NULL with a matching
				// SQL type, so the column stays empty.
				if (m_dbId < 0){
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpConnectionChannel_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null){
							insertSingleAttributes = accessor.createPreparedStatement("CanTpConnectionChannel_insertSingleAttributes", accessor.createInsertRow("SYS_TpChannel", "TpChannel_Type", new String[]{"paddingActivation", "blockSize", "multicastAddressing", "addressingFormat", "minimumSeparationTime"}));
							}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
//set m_paddingActivation (Attribute)
						if (isPaddingActivationValid()){
							insertSingleAttributes.setBoolean(2, getPaddingActivation());
							}
						else insertSingleAttributes.setNull(2, Types.BOOLEAN);
//set m_blockSize (Attribute)
						if (isBlockSizeValid()){
							insertSingleAttributes.setLong(3, getBlockSize());
							}
						else insertSingleAttributes.setNull(3, Types.INTEGER);
//set m_multicastAddressing (Attribute)
						if (isMulticastAddressingValid()){
							insertSingleAttributes.setBoolean(4, getMulticastAddressing());
							}
						else insertSingleAttributes.setNull(4, Types.BOOLEAN);
//set m_addressingFormat (Attribute)
						if (isAddressingFormatValid()){
							insertSingleAttributes.setString(5, getAddressingFormat().toString());
							}
						else insertSingleAttributes.setNull(5, Types.VARCHAR);
//set m_minimumSeparationTime (Attribute)
						if (isMinimumSeparationTimeValid()){
							insertSingleAttributes.setDouble(6, getMinimumSeparationTime());
							}
						else insertSingleAttributes.setNull(6, Types.DOUBLE);
													
						// The insert must add exactly one row. Otherwise the error is queued,
						// m_dbId stays negative, and the return leaves any owned transaction to
						// the rollback in finally.
						if (accessor.executeUpdate(insertSingleAttributes) != 1){
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
							return;
							}
						// Reads back the id the database assigned. From here on m_dbId is
						// non-negative, so later dbSave calls, including those made by setters,
						// take the update branch.
						m_dbId = accessor.queryId();
						}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
					// Custom attributes and cache registration both need the id, so they run only
					// after queryId. Registering in the cache lets the reference loaders find this
					// instance by id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// References are written in the same pass only when refs includes
					// DB_SAVE_ASSOCIATIONS bits. Otherwise a later associations-only call writes
					// them.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0){
						dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
						
						dbSaveSource(DB_SAVE_ASSOCIATIONS);
						dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
						dbSaveTarget(DB_SAVE_ASSOCIATIONS);
						dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
						}
					}
				else{
					// Uses the same parameter layout as the insert, plus the row id as parameter
					// 7, which selects the row to rewrite.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpConnectionChannel_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null){
							updateSingleAttributes = accessor.createPreparedStatement("CanTpConnectionChannel_updateSingleAttributes", accessor.createUpdateRow("SYS_TpChannel", "ID", "TpChannel_Type", new String[]{"paddingActivation", "blockSize", "multicastAddressing", "addressingFormat", "minimumSeparationTime"}));
							}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
//set m_paddingActivation (Attribute)
						if (isPaddingActivationValid()){
							updateSingleAttributes.setBoolean(2, getPaddingActivation());
							}
						else updateSingleAttributes.setNull(2, Types.BOOLEAN);
//set m_blockSize (Attribute)
						if (isBlockSizeValid()){
							updateSingleAttributes.setLong(3, getBlockSize());
							}
						else updateSingleAttributes.setNull(3, Types.INTEGER);
//set m_multicastAddressing (Attribute)
						if (isMulticastAddressingValid()){
							updateSingleAttributes.setBoolean(4, getMulticastAddressing());
							}
						else updateSingleAttributes.setNull(4, Types.BOOLEAN);
//set m_addressingFormat (Attribute)
						if (isAddressingFormatValid()){
							updateSingleAttributes.setString(5, getAddressingFormat().toString());
							}
						else updateSingleAttributes.setNull(5, Types.VARCHAR);
//set m_minimumSeparationTime (Attribute)
						if (isMinimumSeparationTimeValid()){
							updateSingleAttributes.setDouble(6, getMinimumSeparationTime());
							}
						else updateSingleAttributes.setNull(6, Types.DOUBLE);
						updateSingleAttributes.setLong(7, m_dbId);

						// The update must touch exactly one row. A count of 0 means no row with
						// this id exists anymore; the error is queued and any owned transaction is
						// rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1){
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS_TpChannel"));
							return;
							}
						}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
						
				}
			}

			if (!hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
			}
		finally{
			if ((!hasTransaction) && accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		}

//delete object
	/**
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException{
		// Does nothing for an entity that is not persistent. Each reference is cleared first,
		// which sets its foreign-key column to NULL. Unsetting the physical channel comes last and
		// may already delete the entity through the parent. Then the custom attributes and the row
		// are removed, in an owned transaction when the caller has none. Finally the entity leaves
		// the cache and is detached, with a null database and id -1.
		if (!dbIsPersistent()) return;

		unsetAllSource();
		unsetAllTpSdu();
		unsetAllTarget();
		unsetAllFlowControlPdu();
		unsetAllDataPdu();
		unsetAllPhysicalChannel();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();				
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction) accessor.beginTransaction();
//delete all single attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanTpConnectionChannel_removeSingleAttributes");
				if (removeSingleAttributes == null){
					removeSingleAttributes = accessor.createPreparedStatement("CanTpConnectionChannel_removeSingleAttributes", accessor.deleteRowById("SYS_TpChannel", "ID"));
					}
				removeSingleAttributes.setLong(1, m_dbId);
				// A row that is already gone does not count as an error, so the affected-row count
				// is ignored.
				accessor.executeUpdate(removeSingleAttributes); //don't check result value
				}
			catch (TresosDBException e){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) accessor.commitTransaction();
			}
		catch (SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		finally{
			if ((!hasTransaction) && accessor.hasTransaction()) accessor.rollbackTransaction();
			}
		// Cache removal and detaching run even when the delete queued an error, so the in-memory
		// object is treated as transient afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory(){
		// Returns the shared factory instance for every entity of this class.
		return TresosDBFactory.getInstance();
	}
	
//referenced objects
	private ICommunicationConnector m_source = null;
	private IIPdu m_tpSdu = null;
	private ICommunicationConnector m_target = null;
	private INPdu m_flowControlPdu = null;
	private INPdu m_dataPdu = null;

//attributes
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setPaddingActivation(boolean)
	 */
	@Override
	public synchronized void setPaddingActivation(boolean paddingActivation) throws TresosDBException{
		// Stores the value, sets bit 0 (value 1), then persists. Example: a mask of 0b0110 becomes
		// 0b0111. When the entity is persistent and not loading, the whole row is rewritten, not
		// just this column.
		m_paddingActivation = paddingActivation;
		m_validMask |= 1L << 0;
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getPaddingActivation()
	 */
	@Override
	public synchronized boolean getPaddingActivation(){
		return m_paddingActivation;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isPaddingActivationValid()
	 */
	@Override
	public synchronized boolean isPaddingActivationValid(){
		// A bit counts as valid only when masking leaves it set. Example: a mask of 0b0110 with
		// bit 0b0001 gives 0, so paddingActivation reads as invalid.
		return ((m_validMask & (1L << 0)) == (1L << 0));
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isPaddingActivationOptional()
	 */
	@Override
	public synchronized boolean isPaddingActivationOptional(){
		// All five attributes report themselves as optional, which matches their being stored as
		// NULL when absent.
		return true;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setPaddingActivationInvalid()
	 */
	@Override
	public synchronized void setPaddingActivationInvalid() throws TresosDBException{
		// ANDing with the inverted bit clears only bit 0. Example: 0b0111 becomes 0b0110. The
		// field keeps its old value but reads as invalid, and the next save writes NULL to the
		// column.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setBlockSize(long)
	 */
	@Override
	public synchronized void setBlockSize(long blockSize) throws TresosDBException{
		m_blockSize = blockSize;
		// blockSize uses bit 1 (value 2). Example: a mask of 0b0001 becomes 0b0011.
		m_validMask |= 1L << 1;
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getBlockSize()
	 */
	@Override
	public synchronized long getBlockSize(){
		return m_blockSize;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isBlockSizeValid()
	 */
	@Override
	public synchronized boolean isBlockSizeValid(){
		return ((m_validMask & (1L << 1)) == (1L << 1));
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isBlockSizeOptional()
	 */
	@Override
	public synchronized boolean isBlockSizeOptional(){
		return true;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setBlockSizeInvalid()
	 */
	@Override
	public synchronized void setBlockSizeInvalid() throws TresosDBException{
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setMulticastAddressing(boolean)
	 */
	@Override
	public synchronized void setMulticastAddressing(boolean multicastAddressing) throws TresosDBException{
		m_multicastAddressing = multicastAddressing;
		// multicastAddressing uses bit 2 (value 4). With the two bits below it set, the mask
		// becomes 0b0111.
		m_validMask |= 1L << 2;
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getMulticastAddressing()
	 */
	@Override
	public synchronized boolean getMulticastAddressing(){
		return m_multicastAddressing;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isMulticastAddressingValid()
	 */
	@Override
	public synchronized boolean isMulticastAddressingValid(){
		return ((m_validMask & (1L << 2)) == (1L << 2));
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isMulticastAddressingOptional()
	 */
	@Override
	public synchronized boolean isMulticastAddressingOptional(){
		return true;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setMulticastAddressingInvalid()
	 */
	@Override
	public synchronized void setMulticastAddressingInvalid() throws TresosDBException{
		m_validMask &= ~(1L << 2);
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setAddressingFormat(CanTpAddressingFormatType)
	 */
	@Override
	public synchronized void setAddressingFormat(CanTpAddressingFormatType addressingFormat) throws TresosDBException{
		// The enum uses null for its validity instead of a mask bit, so passing null here has the
		// same effect as setAddressingFormatInvalid. Both end in a save.
		m_addressingFormat = addressingFormat;
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getAddressingFormat()
	 */
	@Override
	public synchronized CanTpAddressingFormatType getAddressingFormat(){
		return m_addressingFormat;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isAddressingFormatValid()
	 */
	@Override
	public synchronized boolean isAddressingFormatValid(){
		return m_addressingFormat != null;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isAddressingFormatOptional()
	 */
	@Override
	public synchronized boolean isAddressingFormatOptional(){
		return true;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setAddressingFormatInvalid()
	 */
	@Override
	public synchronized void setAddressingFormatInvalid() throws TresosDBException{
		// Nulling the field is what marks it invalid. isAddressingFormatValid tests for null, and
		// the next save binds VARCHAR NULL.
		m_addressingFormat = null;
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setMinimumSeparationTime(double)
	 */
	@Override
	public synchronized void setMinimumSeparationTime(double minimumSeparationTime) throws TresosDBException{
		m_minimumSeparationTime = minimumSeparationTime;
		// minimumSeparationTime uses bit 3 (value 8). With all four masked attributes set, the
		// mask is 0b1111, which is 15.
		m_validMask |= 1L << 3;
		dbSave();
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getMinimumSeparationTime()
	 */
	@Override
	public synchronized double getMinimumSeparationTime(){
		return m_minimumSeparationTime;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isMinimumSeparationTimeValid()
	 */
	@Override
	public synchronized boolean isMinimumSeparationTimeValid(){
		return ((m_validMask & (1L << 3)) == (1L << 3));
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isMinimumSeparationTimeOptional()
	 */
	@Override
	public synchronized boolean isMinimumSeparationTimeOptional(){
		return true;
	}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setMinimumSeparationTimeInvalid()
	 */
	@Override
	public synchronized void setMinimumSeparationTimeInvalid() throws TresosDBException{
		// Clears bit 3 only. Example: 15 becomes 7, leaving the other three attributes valid.
		m_validMask &= ~(1L << 3);
		dbSave();
	}

//internal
	protected void setSource_(ICommunicationConnector source){
		setSource(source);
	}
	
	/**
	 * Same as getSource but cast to the implementation class. If the stored connector is another
	 * implementation of ICommunicationConnector, the cast throws ClassCastException.
	 */
	protected CommunicationConnector getSource_(){
		dbLoadSource(false);
		checkSource();
		return (CommunicationConnector)m_source;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setSource(ICommunicationConnector)
	 */
	@Override
	public void setSource(ICommunicationConnector source) throws TresosDBException{
		// Loads the stored reference first, so m_source reflects the column before the comparison.
		// Passing the same instance returns without database work. Passing null clears the
		// reference.
		dbLoadSource(false);
		
		if (m_source == source) return;

		checkSetSource(source);
		// Order matters: validate, clear the old column, set the field, write the new id. Example:
		// changing from A to B writes NULL and then B's id. If validation throws, nothing has
		// changed yet.
		if (m_source != null) dbUnsetSource(m_source);
		m_source = source;
		if (m_source != null) dbSetSource(m_source);
		}

	private void checkSetSource(ICommunicationConnector source) throws TresosDBException{
		// A null needs no check. The cross-database check applies only when both sides are bound
		// to a database, so either entity may still be detached.
		if (source == null) return;
//check TresosDB
		if ((dbGetTresosDB() != null) && (source.dbGetTresosDB() != null) && (dbGetTresosDB() != source.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	/**
	 * dbDelete calls this to null the column before the row is removed.
	 */
	protected void unsetAllSource() throws TresosDBException{
		setSource(null);
		}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getSource()
	 */
	@Override
	public ICommunicationConnector getSource() throws TresosDBException{
		dbLoadSource(false);
		checkSource();
		return m_source;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isSourceValid()
	 */
	@Override
	public boolean isSourceValid() throws TresosDBException{
		dbLoadSource(false);
		checkSource();
		return m_source != null;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isSourceOptional()
	 */
	@Override
	public boolean isSourceOptional(){
		return true;
	}
	
	private void checkSource() throws TresosDBException{
		// Runs on every read. A reference to an entity that is no longer persistent, such as one
		// that was deleted, is dropped, and its column is cleared through setSource.
		if ((dbIsPersistent()) && (m_source != null) && !m_source.dbIsPersistent()) setSource(null);
	}
		
	private void dbSetSource(ICommunicationConnector source) throws TresosDBException{
		dbSetSource(source, DB_SAVE_BOTH);
		}
			
	/**
	 * True while the source column is known to hold the id of m_source. A successful write or
	 * dbLoadSource sets it, and dbUnsetSource clears it. While it is set, repeated saves skip
	 * writing the same id again.
	 */
	private boolean m_dbIsSetSource = false;

	/**
	 * Writes only when this entity is persistent. The referenced entity must already be
	 * persistent, otherwise CODE_STATE is thrown, so referenced entities must be saved first. SQL
	 * errors are queued and the flag stays false, so a later save tries the write again.
	 */
	private void dbSetSource(ICommunicationConnector source, int ref) throws TresosDBException{
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				if (!source.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "source", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
				
				if (!m_dbIsSetSource){
					long otherId = source.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetSource");
					try {
						// The update statement covers only this foreign-key column: parameter 1 is
						// the referenced id and parameter 2 is this row's id. The set and unset
						// paths share it under one cache name.
						if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetSource", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Source_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSource = true;
						
						}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}	
				}
			}
		}
	
	/**
	 * Writes NULL only when a value was written before. The flag is cleared in every case, so the
	 * next dbSetSource writes again.
	 */
	private void dbUnsetSource(ICommunicationConnector source){
		if (dbIsPersistent() && m_dbIsSetSource){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetSource");
				try {
					if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetSource", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Source_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetSource = false;
		}
		
	/**
	 * One join query gets the source connector of every channel of this type, and cache slot 0
	 * records that this has been done. Without recurse, a marked slot skips the query. The
	 * connector loader returns pairs of channel id and connector. This object's m_source is set to
	 * null first, so it ends up null when it has no source. Each pair then assigns its connector
	 * to the matching cached channel. Channels missing from the result keep their current value.
	 */
	protected void dbLoadSource(boolean recurse){
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor){
			if (!recurse && cache.isLoaded(this.dbGetType(), 0 )) return;
			// Attribute columns the join selects for each connector. They are passed on so the
			// connector rows are read in this column order.
			List<String> dbLoadAttributesSource = Arrays.asList(new String[]{"category", "shortName", "uuid", "nmAddress", "tpAddress", "wakeUpChannel"});
			
			PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadSource");
			try {
				if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadSource", accessor.createSelectIdsFromJoin("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_Source_ID", dbLoadAttributesSource.toArray(new String[dbLoadAttributesSource.size()])));

				List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
				CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesSource, recurse, referencedIds);
				m_source = null;
				// Ensures all channels of this class are loaded at most once per call, even when
				// many referring ids are missing from the cache.
				boolean isDbClassLoadCanTpConnectionChannel = false;
				
				for (Pair<Long, ICommunicationConnector> referencedId : referencedIds){
					long id = referencedId.getFirst();
					ICanTpConnectionChannel other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
					if ((other == null) && !isDbClassLoadCanTpConnectionChannel){
						dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
						isDbClassLoadCanTpConnectionChannel = true;
						other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
						}
					// instanceof also filters out a null, which happens when the id is still not
					// cached after the class load, and any other implementation of the interface.
					if (other instanceof CanTpConnectionChannel){
						((CanTpConnectionChannel)other).m_source = referencedId.getLast();
						((CanTpConnectionChannel)other).m_dbIsSetSource = true;
						}
					}
				// Marks slot 0 so later getters skip the query. The other four references use
				// slots 1 to 4 of the same type key.
				cache.setLoaded(this.dbGetType(), 0);
				}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
		
	/**
	 * dbSave calls this. It writes the column only for a set reference on a persistent entity; the
	 * written flag stops a second identical update.
	 */
	protected void dbSaveSource(int ref) throws TresosDBException{
		if (dbIsPersistent() && (m_source != null)) dbSetSource(m_source, ref);
		}
		
//internal
	protected void setTpSdu_(IIPdu tpSdu){
		setTpSdu(tpSdu);
	}
	
	/**
	 * Same as getTpSdu, but cast to AbstractIPdu. The cast fails with ClassCastException for an
	 * IIPdu of another implementation.
	 */
	protected AbstractIPdu getTpSdu_(){
		dbLoadTpSdu(false);
		checkTpSdu();
		return (AbstractIPdu)m_tpSdu;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setTpSdu(IIPdu)
	 */
	@Override
	public void setTpSdu(IIPdu tpSdu) throws TresosDBException{
		// Same sequence as setSource: load, compare by identity, validate, clear the old column,
		// set the field, write the new id. It acts on the CanTpConnectionChannel_TpSdu_ID column.
		dbLoadTpSdu(false);
		
		if (m_tpSdu == tpSdu) return;

		checkSetTpSdu(tpSdu);
		if (m_tpSdu != null) dbUnsetTpSdu(m_tpSdu);
		m_tpSdu = tpSdu;
		if (m_tpSdu != null) dbSetTpSdu(m_tpSdu);
		}

	private void checkSetTpSdu(IIPdu tpSdu) throws TresosDBException{
		if (tpSdu == null) return;
//check TresosDB
		if ((dbGetTresosDB() != null) && (tpSdu.dbGetTresosDB() != null) && (dbGetTresosDB() != tpSdu.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	protected void unsetAllTpSdu() throws TresosDBException{
		setTpSdu(null);
		}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getTpSdu()
	 */
	@Override
	public IIPdu getTpSdu() throws TresosDBException{
		dbLoadTpSdu(false);
		checkTpSdu();
		return m_tpSdu;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isTpSduValid()
	 */
	@Override
	public boolean isTpSduValid() throws TresosDBException{
		dbLoadTpSdu(false);
		checkTpSdu();
		return m_tpSdu != null;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isTpSduOptional()
	 */
	@Override
	public boolean isTpSduOptional(){
		return true;
	}
	
	private void checkTpSdu() throws TresosDBException{
		// A tpSdu that is no longer persistent is dropped on read, and its column is set to NULL.
		if ((dbIsPersistent()) && (m_tpSdu != null) && !m_tpSdu.dbIsPersistent()) setTpSdu(null);
	}
		
	private void dbSetTpSdu(IIPdu tpSdu) throws TresosDBException{
		dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
		}
			
	/**
	 * Records whether the TpSdu column holds the id of m_tpSdu. It follows the same rules as
	 * m_dbIsSetSource.
	 */
	private boolean m_dbIsSetTpSdu = false;

	private void dbSetTpSdu(IIPdu tpSdu, int ref) throws TresosDBException{
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				// The IIPdu must be saved before it can be referenced, because its id goes into
				// the foreign-key column.
				if (!tpSdu.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "tpSdu", getNearestIdentifiableAsPath(), "IIPdu"));
				
				if (!m_dbIsSetTpSdu){
					long otherId = tpSdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTpSdu");
					try {
						if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTpSdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_TpSdu_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTpSdu = true;
						
						}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}	
				}
			}
		}
	
	private void dbUnsetTpSdu(IIPdu tpSdu){
		if (dbIsPersistent() && m_dbIsSetTpSdu){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTpSdu");
				try {
					if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTpSdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_TpSdu_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetTpSdu = false;
		}
		
	/**
	 * Works like dbLoadSource but joins SYS_Pdu on the TpSdu column, loads through AbstractIPdu,
	 * and uses cache slot 1.
	 */
	protected void dbLoadTpSdu(boolean recurse){
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor){
			if (!recurse && cache.isLoaded(this.dbGetType(), 1 )) return;
			// IPdu columns selected by the join. The AbstractIPdu loader reads them in this order
			// when it builds entities from the join rows.
			List<String> dbLoadAttributesTpSdu = Arrays.asList(new String[]{"category", "shortName", "uuid", "length", "unusedBitPattern", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "triggerMode"});
			
			PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadTpSdu");
			try {
				if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadTpSdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_TpSdu_ID", dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));

				List<Pair<Long, IIPdu>> referencedIds = new ArrayList<Pair<Long, IIPdu>>();
				AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesTpSdu, recurse, referencedIds);
				// Reset before the loop, so a channel with no tpSdu row in the join result ends up
				// with null.
				m_tpSdu = null;
				boolean isDbClassLoadCanTpConnectionChannel = false;
				
				for (Pair<Long, IIPdu> referencedId : referencedIds){
					long id = referencedId.getFirst();
					ICanTpConnectionChannel other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
					if ((other == null) && !isDbClassLoadCanTpConnectionChannel){
						dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
						isDbClassLoadCanTpConnectionChannel = true;
						other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
						}
					if (other instanceof CanTpConnectionChannel){
						((CanTpConnectionChannel)other).m_tpSdu = referencedId.getLast();
						((CanTpConnectionChannel)other).m_dbIsSetTpSdu = true;
						}
					}
				// Slot 1 marks the tpSdu reference as loaded for the whole channel type, not just
				// for this instance.
				cache.setLoaded(this.dbGetType(), 1);
				}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
		
	protected void dbSaveTpSdu(int ref) throws TresosDBException{
		if (dbIsPersistent() && (m_tpSdu != null)) dbSetTpSdu(m_tpSdu, ref);
		}
		
//internal
	protected void setTarget_(ICommunicationConnector target){
		setTarget(target);
	}
	
	protected CommunicationConnector getTarget_(){
		dbLoadTarget(false);
		checkTarget();
		return (CommunicationConnector)m_target;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setTarget(ICommunicationConnector)
	 */
	@Override
	public void setTarget(ICommunicationConnector target) throws TresosDBException{
		// Same sequence as setSource, acting on the CanTpConnectionChannel_Target_ID column.
		// Source and target may reference the same connector, since each has its own column.
		dbLoadTarget(false);
		
		if (m_target == target) return;

		checkSetTarget(target);
		if (m_target != null) dbUnsetTarget(m_target);
		m_target = target;
		if (m_target != null) dbSetTarget(m_target);
		}

	private void checkSetTarget(ICommunicationConnector target) throws TresosDBException{
		if (target == null) return;
//check TresosDB
		if ((dbGetTresosDB() != null) && (target.dbGetTresosDB() != null) && (dbGetTresosDB() != target.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	protected void unsetAllTarget() throws TresosDBException{
		setTarget(null);
		}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getTarget()
	 */
	@Override
	public ICommunicationConnector getTarget() throws TresosDBException{
		dbLoadTarget(false);
		checkTarget();
		return m_target;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isTargetValid()
	 */
	@Override
	public boolean isTargetValid() throws TresosDBException{
		dbLoadTarget(false);
		checkTarget();
		return m_target != null;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isTargetOptional()
	 */
	@Override
	public boolean isTargetOptional(){
		return true;
	}
	
	private void checkTarget() throws TresosDBException{
		// A target that is no longer persistent is dropped on read, and its column is cleared.
		if ((dbIsPersistent()) && (m_target != null) && !m_target.dbIsPersistent()) setTarget(null);
	}
		
	private void dbSetTarget(ICommunicationConnector target) throws TresosDBException{
		dbSetTarget(target, DB_SAVE_BOTH);
		}
			
	/**
	 * Records whether the Target column holds the id of m_target. The set and unset helpers below
	 * keep it up to date.
	 */
	private boolean m_dbIsSetTarget = false;

	private void dbSetTarget(ICommunicationConnector target, int ref) throws TresosDBException{
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				if (!target.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "target", getNearestIdentifiableAsPath(), "ICommunicationConnector"));
				
				if (!m_dbIsSetTarget){
					long otherId = target.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTarget");
					try {
						if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTarget", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Target_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetTarget = true;
						
						}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}	
				}
			}
		}
	
	private void dbUnsetTarget(ICommunicationConnector target){
		if (dbIsPersistent() && m_dbIsSetTarget){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetTarget");
				try {
					if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetTarget", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_Target_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetTarget = false;
		}
		
	/**
	 * Uses the same connector table and attribute list as dbLoadSource, but joins on the Target
	 * column and records the result in cache slot 2.
	 */
	protected void dbLoadTarget(boolean recurse){
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor){
			if (!recurse && cache.isLoaded(this.dbGetType(), 2 )) return;
			List<String> dbLoadAttributesTarget = Arrays.asList(new String[]{"category", "shortName", "uuid", "nmAddress", "tpAddress", "wakeUpChannel"});
			
			PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadTarget");
			try {
				if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadTarget", accessor.createSelectIdsFromJoin("SYS_CommunicationConnector", "ID", "CommunicationConnector_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_Target_ID", dbLoadAttributesTarget.toArray(new String[dbLoadAttributesTarget.size()])));

				List<Pair<Long, ICommunicationConnector>> referencedIds = new ArrayList<Pair<Long, ICommunicationConnector>>();
				CommunicationConnector.dbClassLoadCommunicationConnector(m_tresosDB, query, dbLoadAttributesTarget, recurse, referencedIds);
				m_target = null;
				boolean isDbClassLoadCanTpConnectionChannel = false;
				
				for (Pair<Long, ICommunicationConnector> referencedId : referencedIds){
					long id = referencedId.getFirst();
					ICanTpConnectionChannel other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
					if ((other == null) && !isDbClassLoadCanTpConnectionChannel){
						dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
						isDbClassLoadCanTpConnectionChannel = true;
						other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
						}
					if (other instanceof CanTpConnectionChannel){
						((CanTpConnectionChannel)other).m_target = referencedId.getLast();
						((CanTpConnectionChannel)other).m_dbIsSetTarget = true;
						}
					}
				cache.setLoaded(this.dbGetType(), 2);
				}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
		
	protected void dbSaveTarget(int ref) throws TresosDBException{
		if (dbIsPersistent() && (m_target != null)) dbSetTarget(m_target, ref);
		}
		
//internal
	protected void setFlowControlPdu_(INPdu flowControlPdu){
		setFlowControlPdu(flowControlPdu);
	}
	
	protected NPdu getFlowControlPdu_(){
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return (NPdu)m_flowControlPdu;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setFlowControlPdu(INPdu)
	 */
	@Override
	public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException{
		// Same sequence as setSource, acting on the CanTpConnectionChannel_FlowControlPdu_ID
		// column, and accepts only INPdu.
		dbLoadFlowControlPdu(false);
		
		if (m_flowControlPdu == flowControlPdu) return;

		checkSetFlowControlPdu(flowControlPdu);
		if (m_flowControlPdu != null) dbUnsetFlowControlPdu(m_flowControlPdu);
		m_flowControlPdu = flowControlPdu;
		if (m_flowControlPdu != null) dbSetFlowControlPdu(m_flowControlPdu);
		}

	private void checkSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException{
		if (flowControlPdu == null) return;
//check TresosDB
		if ((dbGetTresosDB() != null) && (flowControlPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != flowControlPdu.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	protected void unsetAllFlowControlPdu() throws TresosDBException{
		setFlowControlPdu(null);
		}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getFlowControlPdu()
	 */
	@Override
	public INPdu getFlowControlPdu() throws TresosDBException{
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return m_flowControlPdu;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isFlowControlPduValid()
	 */
	@Override
	public boolean isFlowControlPduValid() throws TresosDBException{
		dbLoadFlowControlPdu(false);
		checkFlowControlPdu();
		return m_flowControlPdu != null;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isFlowControlPduOptional()
	 */
	@Override
	public boolean isFlowControlPduOptional(){
		return true;
	}
	
	private void checkFlowControlPdu() throws TresosDBException{
		if ((dbIsPersistent()) && (m_flowControlPdu != null) && !m_flowControlPdu.dbIsPersistent()) setFlowControlPdu(null);
	}
		
	private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException{
		dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
		}
			
	/**
	 * Records whether the FlowControlPdu column holds the id of m_flowControlPdu.
	 */
	private boolean m_dbIsSetFlowControlPdu = false;

	private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException{
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				if (!flowControlPdu.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "flowControlPdu", getNearestIdentifiableAsPath(), "INPdu"));
				
				if (!m_dbIsSetFlowControlPdu){
					long otherId = flowControlPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu");
					try {
						if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_FlowControlPdu_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetFlowControlPdu = true;
						
						}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}	
				}
			}
		}
	
	private void dbUnsetFlowControlPdu(INPdu flowControlPdu){
		if (dbIsPersistent() && m_dbIsSetFlowControlPdu){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu");
				try {
					if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetFlowControlPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_FlowControlPdu_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetFlowControlPdu = false;
		}
		
	/**
	 * Joins SYS_Pdu on the FlowControlPdu column and loads the rows through NPdu, recording the
	 * result in cache slot 3. The attribute list starts with length and unusedBitPattern, which is
	 * the column order the NPdu loader receives.
	 */
	protected void dbLoadFlowControlPdu(boolean recurse){
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor){
			if (!recurse && cache.isLoaded(this.dbGetType(), 3 )) return;
			List<String> dbLoadAttributesFlowControlPdu = Arrays.asList(new String[]{"length", "unusedBitPattern", "category", "shortName", "uuid"});
			
			PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadFlowControlPdu");
			try {
				if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadFlowControlPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_FlowControlPdu_ID", dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));

				List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
				NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);
				// Reset first, so an empty join result for this channel leaves the flow-control
				// PDU null.
				m_flowControlPdu = null;
				boolean isDbClassLoadCanTpConnectionChannel = false;
				
				for (Pair<Long, INPdu> referencedId : referencedIds){
					long id = referencedId.getFirst();
					ICanTpConnectionChannel other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
					if ((other == null) && !isDbClassLoadCanTpConnectionChannel){
						dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
						isDbClassLoadCanTpConnectionChannel = true;
						other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
						}
					if (other instanceof CanTpConnectionChannel){
						((CanTpConnectionChannel)other).m_flowControlPdu = referencedId.getLast();
						((CanTpConnectionChannel)other).m_dbIsSetFlowControlPdu = true;
						}
					}
				cache.setLoaded(this.dbGetType(), 3);
				}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
		
	protected void dbSaveFlowControlPdu(int ref) throws TresosDBException{
		if (dbIsPersistent() && (m_flowControlPdu != null)) dbSetFlowControlPdu(m_flowControlPdu, ref);
		}
		
//internal
	protected void setDataPdu_(INPdu dataPdu){
		setDataPdu(dataPdu);
	}
	
	protected NPdu getDataPdu_(){
		dbLoadDataPdu(false);
		checkDataPdu();
		return (NPdu)m_dataPdu;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#setDataPdu(INPdu)
	 */
	@Override
	public void setDataPdu(INPdu dataPdu) throws TresosDBException{
		// Same sequence as setSource, acting on the CanTpConnectionChannel_DataPdu_ID column. The
		// data and flow-control PDUs are both INPdu rows in SYS_Pdu, told apart only by which
		// column points at them.
		dbLoadDataPdu(false);
		
		if (m_dataPdu == dataPdu) return;

		checkSetDataPdu(dataPdu);
		if (m_dataPdu != null) dbUnsetDataPdu(m_dataPdu);
		m_dataPdu = dataPdu;
		if (m_dataPdu != null) dbSetDataPdu(m_dataPdu);
		}

	private void checkSetDataPdu(INPdu dataPdu) throws TresosDBException{
		if (dataPdu == null) return;
//check TresosDB
		if ((dbGetTresosDB() != null) && (dataPdu.dbGetTresosDB() != null) && (dbGetTresosDB() != dataPdu.dbGetTresosDB())) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	protected void unsetAllDataPdu() throws TresosDBException{
		setDataPdu(null);
		}
	
	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#getDataPdu()
	 */
	@Override
	public INPdu getDataPdu() throws TresosDBException{
		dbLoadDataPdu(false);
		checkDataPdu();
		return m_dataPdu;
	}

	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isDataPduValid()
	 */
	@Override
	public boolean isDataPduValid() throws TresosDBException{
		dbLoadDataPdu(false);
		checkDataPdu();
		return m_dataPdu != null;
	}
	
	/**
	 * @see lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel#isDataPduOptional()
	 */
	@Override
	public boolean isDataPduOptional(){
		return true;
	}
	
	private void checkDataPdu() throws TresosDBException{
		if ((dbIsPersistent()) && (m_dataPdu != null) && !m_dataPdu.dbIsPersistent()) setDataPdu(null);
	}
		
	private void dbSetDataPdu(INPdu dataPdu) throws TresosDBException{
		dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
		}
			
	/**
	 * Records whether the DataPdu column holds the id of m_dataPdu.
	 */
	private boolean m_dbIsSetDataPdu = false;

	private void dbSetDataPdu(INPdu dataPdu, int ref) throws TresosDBException{
		if (dbIsPersistent()){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				if (!dataPdu.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnectionChannel", "dataPdu", getNearestIdentifiableAsPath(), "INPdu"));
				
				if (!m_dbIsSetDataPdu){
					long otherId = dataPdu.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetDataPdu");
					try {
						if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetDataPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_DataPdu_ID"}));
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetDataPdu = true;
						
						}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					catch (TresosDBException e){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						}
					}	
				}
			}
		}
	
	private void dbUnsetDataPdu(INPdu dataPdu){
		if (dbIsPersistent() && m_dbIsSetDataPdu){
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor){
				PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbSetDataPdu");
				try {
					if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbSetDataPdu", accessor.createUpdateRow("SYS_TpChannel", "ID", null, new String[]{"CanTpConnectionChannel_DataPdu_ID"}));
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
					}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				catch (TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		m_dbIsSetDataPdu = false;
		}
		
	/**
	 * Mirrors dbLoadFlowControlPdu with the DataPdu column and cache slot 4, the last of the five
	 * reference slots.
	 */
	protected void dbLoadDataPdu(boolean recurse){
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor){
			if (!recurse && cache.isLoaded(this.dbGetType(), 4 )) return;
			List<String> dbLoadAttributesDataPdu = Arrays.asList(new String[]{"length", "unusedBitPattern", "category", "shortName", "uuid"});
			
			PreparedStatement query = accessor.getPreparedStatement("CanTpConnectionChannel_dbLoadDataPdu");
			try {
				if (query == null) query = accessor.createPreparedStatement("CanTpConnectionChannel_dbLoadDataPdu", accessor.createSelectIdsFromJoin("SYS_Pdu", "ID", "Pdu_Type", "SYS_TpChannel", "ID", "CanTpConnectionChannel_DataPdu_ID", dbLoadAttributesDataPdu.toArray(new String[dbLoadAttributesDataPdu.size()])));

				List<Pair<Long, INPdu>> referencedIds = new ArrayList<Pair<Long, INPdu>>();
				NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesDataPdu, recurse, referencedIds);
				m_dataPdu = null;
				boolean isDbClassLoadCanTpConnectionChannel = false;
				
				for (Pair<Long, INPdu> referencedId : referencedIds){
					long id = referencedId.getFirst();
					ICanTpConnectionChannel other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
					if ((other == null) && !isDbClassLoadCanTpConnectionChannel){
						dbClassLoadCanTpConnectionChannel(m_tresosDB, false);
						isDbClassLoadCanTpConnectionChannel = true;
						other = (ICanTpConnectionChannel)cache.getEntity(this.dbGetType(), id);
						}
					if (other instanceof CanTpConnectionChannel){
						((CanTpConnectionChannel)other).m_dataPdu = referencedId.getLast();
						((CanTpConnectionChannel)other).m_dbIsSetDataPdu = true;
						}
					}
				cache.setLoaded(this.dbGetType(), 4);
				}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
		
	protected void dbSaveDataPdu(int ref) throws TresosDBException{
		if (dbIsPersistent() && (m_dataPdu != null)) dbSetDataPdu(m_dataPdu, ref);
		}
		
//generated functions
	public static List<Class<? extends IEntity>> getParentTypes(){
		// Lists the four types a channel may sit under in the model. modelGetParent below consults
		// only the physical channel.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICommunicationCluster.class, IPhysicalChannel.class);
	}
	
	@Override
	public IClassEntity modelGetParent(){		IClassEntity parent = (IClassEntity)getPhysicalChannel(); if (parent != null) return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent(){
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance(){
		// Creates a detached blank channel through the no-argument constructor.
		return new CanTpConnectionChannel();
	}

	@Override
	public String modelGetName(IClassEntity entity){
		// Returns null for every entity passed in.
		return null;
	}

	
	/**
	 * This entity has no children. The child queries below return empty lists, and every named
	 * child operation throws.
	 */
	public boolean modelAcceptsChilds(){
		return false;
	}
	
	
	@Override
	public List<String> modelGetChildNames(){
		return Collections.<String>emptyList();
	}
	
	
	@Override
	public List<IClassEntity> modelGetChilds(){
        return new LinkedList<IClassEntity>();
	}

	
	@Override
	public List<IClassEntity> modelGetChilds(String name){
		return new LinkedList<IClassEntity>();
	}
		
	@Override
	public void modelAddChild(String name, IClassEntity child){
		switch (name){
		// A switch with only a default rejects every name with CODE_INVALID_TYPE. A null name
		// throws NullPointerException before the switch, as usual for a switch on a String.
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);

			}
	}
	

	@Override
	public void modelRemoveChild(String name, IClassEntity child){
		switch (name){
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}


	@Override
	public boolean modelIsSingleValueChild(String name){
		switch (name){
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}
	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name){
		switch (name){
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}
	

	@Override
	public boolean modelIsChildOrdered(String name){
		switch (name){
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator){
		switch (name){
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}
	
	/**
	 * Built on first call to modelGetReferenceNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name){
		switch (name){
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
			}
	}


	
	@Override
	public List<String> modelGetReferenceNames(){
		if (s_modelReferenceNames == null){
			// The order here matches modelGetReferences and the case order of the reference
			// switches.
			List<String> modelReferenceNames = Arrays.asList("source", "tpSdu", "target", "flowControlPdu", "dataPdu");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	
	/**
	 * Returns set references in the order source, tpSdu, target, flowControlPdu, dataPdu, skipping
	 * any that are unset. Each getter runs twice; the second call finds the reference slot already
	 * loaded and does no query.
	 */
	public List<IClassEntity> modelGetReferences(){
        LinkedList<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSource() != null) results.add((IClassEntity)getSource());
		if (getTpSdu() != null) results.add((IClassEntity)getTpSdu());
		if (getTarget() != null) results.add((IClassEntity)getTarget());
		if (getFlowControlPdu() != null) results.add((IClassEntity)getFlowControlPdu());
		if (getDataPdu() != null) results.add((IClassEntity)getDataPdu());
		return results;
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name){
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "source":
			if (getSource() != null) results.add((IClassEntity)getSource());
			break;
		case "tpSdu":
			if (getTpSdu() != null) results.add((IClassEntity)getTpSdu());
			break;
		case "target":
			if (getTarget() != null) results.add((IClassEntity)getTarget());
			break;
		case "flowControlPdu":
			if (getFlowControlPdu() != null) results.add((IClassEntity)getFlowControlPdu());
			break;
		case "dataPdu":
			if (getDataPdu() != null) results.add((IClassEntity)getDataPdu());
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the five references is atp-splitable.
		switch (name) {
		case "source":
			return false;
		case "tpSdu":
			return false;
		case "target":
			return false;
		case "flowControlPdu":
			return false;
		case "dataPdu":
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All five references report true.
		switch (name) {
		case "source":
			return true;
		case "tpSdu":
			return true;
		case "target":
			return true;
		case "flowControlPdu":
			return true;
		case "dataPdu":
			return true;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "source":
			return false;
		case "tpSdu":
			return false;
		case "target":
			return false;
		case "flowControlPdu":
			return false;
		case "dataPdu":
			return false;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * All five references are single-valued, so sorting is refused for each; unknown names get the
	 * generic error.
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator){
		switch (name) {
		case "source":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "tpSdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "target":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "flowControlPdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "dataPdu":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	

	/**
	 * Checks the type first, then goes through the typed setter, which replaces any existing
	 * reference. A null ref fails the instanceof check and throws CODE_INVALID_TYPE, so clearing
	 * must use modelRemoveReference.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref){
		switch (name) {
		case "source":
			if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationConnector.class.getSimpleName());
			setSource((ICommunicationConnector)ref);
			break;
		case "tpSdu":
			if (!(ref instanceof IIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPdu.class.getSimpleName());
			setTpSdu((IIPdu)ref);
			break;
		case "target":
			if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationConnector.class.getSimpleName());
			setTarget((ICommunicationConnector)ref);
			break;
		case "flowControlPdu":
			if (!(ref instanceof INPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
			setFlowControlPdu((INPdu)ref);
			break;
		case "dataPdu":
			if (!(ref instanceof INPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
			setDataPdu((INPdu)ref);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	/**
	 * Only the type of ref is checked. The reference is then cleared even if ref is not the entity
	 * currently held.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref){
		switch (name) {
		case "source":
			if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationConnector.class.getSimpleName());
			setSource(null);
			break;
		case "tpSdu":
			if (!(ref instanceof IIPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPdu.class.getSimpleName());
			setTpSdu(null);
			break;
		case "target":
			if (!(ref instanceof ICommunicationConnector)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICommunicationConnector.class.getSimpleName());
			setTarget(null);
			break;
		case "flowControlPdu":
			if (!(ref instanceof INPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
			setFlowControlPdu(null);
			break;
		case "dataPdu":
			if (!(ref instanceof INPdu)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
			setDataPdu(null);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// All five references hold one value each.
		switch (name) {
		case "source":
			return true;
		case "tpSdu":
			return true;
		case "target":
			return true;
		case "flowControlPdu":
			return true;
		case "dataPdu":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);

		}
	}


	/**
	 * Built on first call to modelGetAttributeNames and shared by all instances as an unmodifiable
	 * list.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Gives the declared interface of each reference; the two connectors and the two NPdu
	 * references share types.
	 */
	public Class<?> modelGetReferenceType(String name){
		switch (name) {
		case "source":
			return ICommunicationConnector.class;
		case "tpSdu":
			return IIPdu.class;
		case "target":
			return ICommunicationConnector.class;
		case "flowControlPdu":
			return INPdu.class;
		case "dataPdu":
			return INPdu.class;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	
	@Override
	public List<String> modelGetAttributeNames(){
		if (s_modelAttributeNames == null){
			// Same order as the insert and update columns and as dbLoad's attribute array.
			List<String> modelAttributeNames = Arrays.asList("paddingActivation", "blockSize", "multicastAddressing", "addressingFormat", "minimumSeparationTime");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	
	/**
	 * Returns an empty list for an invalid attribute and one boxed value for a valid one. Unknown
	 * names throw CODE_INVALID_TYPE.
	 */
	@Override
	public List<Object> modelGetAttribute(String name){
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "paddingActivation":
			if (isPaddingActivationValid()) results.add(Boolean.valueOf(getPaddingActivation()));
			break;
		case "blockSize":
			if (isBlockSizeValid()) results.add(Long.valueOf(getBlockSize()));
			break;
		case "multicastAddressing":
			if (isMulticastAddressingValid()) results.add(Boolean.valueOf(getMulticastAddressing()));
			break;
		case "addressingFormat":
			if (isAddressingFormatValid()) results.add(getAddressingFormat());
			break;
		case "minimumSeparationTime":
			if (isMinimumSeparationTimeValid()) results.add(Double.valueOf(getMinimumSeparationTime()));
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


	/**
	 * Returns values only, without names, in the order of modelGetAttributeNames. An invalid
	 * attribute shifts later positions. Example: with only blockSize and addressingFormat valid,
	 * the result is [blockSize, addressingFormat].
	 */
	public List<Object> modelGetAttributes(){
		List<Object> results = new LinkedList<Object>();
		if (isPaddingActivationValid()) results.add(Boolean.valueOf(getPaddingActivation()));
		if (isBlockSizeValid()) results.add(Long.valueOf(getBlockSize()));
		if (isMulticastAddressingValid()) results.add(Boolean.valueOf(getMulticastAddressing()));
		if (isAddressingFormatValid()) results.add(getAddressingFormat());
		if (isMinimumSeparationTimeValid()) results.add(Double.valueOf(getMinimumSeparationTime()));
		return results;
	}

	
	/**
	 * value must be the boxed type of the attribute, otherwise the cast throws ClassCastException.
	 * A null for one of the primitive attributes throws NullPointerException on unboxing. Each
	 * successful call persists through the setter.
	 */
	@Override
	public void modelAddAttribute(String name, Object value){
		switch (name) {
		case "paddingActivation":
			this.setPaddingActivation((Boolean)value);
			break;
		case "blockSize":
			this.setBlockSize((Long)value);
			break;
		case "multicastAddressing":
			this.setMulticastAddressing((Boolean)value);
			break;
		case "addressingFormat":
			this.setAddressingFormat((CanTpAddressingFormatType)value);
			break;
		case "minimumSeparationTime":
			this.setMinimumSeparationTime((Double)value);
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public void modelRemoveAttribute(String name, Object value){
		// value is ignored. Removing any single-valued attribute just marks it invalid, which
		// saves NULL for it.
		switch (name) {
		case "paddingActivation":
			this.setPaddingActivationInvalid();
			break;
		case "blockSize":
			this.setBlockSizeInvalid();
			break;
		case "multicastAddressing":
			this.setMulticastAddressingInvalid();
			break;
		case "addressingFormat":
			this.setAddressingFormatInvalid();
			break;
		case "minimumSeparationTime":
			this.setMinimumSeparationTimeInvalid();
			break;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "paddingActivation":
			return true;
		case "blockSize":
			return true;
		case "multicastAddressing":
			return true;
		case "addressingFormat":
			return true;
		case "minimumSeparationTime":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);

		}
	}

	
	/**
	 * Primitive attributes report their primitive class, such as long for blockSize, while
	 * modelGetAttribute returns them boxed.
	 */
	public Class<?> modelGetAttributeType(String name){
		switch (name) {
		case "paddingActivation":
			return Boolean.TYPE;
		case "blockSize":
			return Long.TYPE;
		case "multicastAddressing":
			return Boolean.TYPE;
		case "addressingFormat":
			return CanTpAddressingFormatType.class;
		case "minimumSeparationTime":
			return Double.TYPE;
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status){
		// An AbstractVerifier runs the superclass checks, then the checks for this class. A null
		// verifier records MISSING_VERIFIER, and any other verifier type records
		// INCOMPATIBLE_VERIFIER. A null status skips the recording.
		if (verifier instanceof AbstractVerifier){
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyCanTpConnectionChannel(this, status);
		}
		else if (verifier == null){
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.CanTpConnectionChannel"));
		}
		else{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.CanTpConnectionChannel"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions(){
		// Looks up the custom attribute definitions registered for this entity name under the
		// factory's model type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanTpConnectionChannel");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName){
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanTpConnectionChannel", attributeName);
	}
}
