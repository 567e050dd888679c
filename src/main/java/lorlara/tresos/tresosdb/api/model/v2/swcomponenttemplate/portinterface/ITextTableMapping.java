/*
 * Holds a text table mapping: an identical-mapping flag, a MappingDirectionEnum, two long bitfield
 * masks for the first and second side, and a set of ITextTableValuePair entries. Its remaining
 * references tie it to an IDataPrototypeMapping, an ISubElementMapping and six system-template
 * links. These are one ISenderRecArrayTypeMapping, one ISenderReceiverToSignalMapping and one
 * ISenderRecRecordElementMapping for each of the sender-to-signal and signal-to-receiver
 * directions. Scalar properties use the valid/invalid pattern with a throwing getValid getter.
 * Reference properties have a non-throwing getValid getter and no setInvalid call.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverToSignalMapping;

import java.util.Set;

public interface ITextTableMapping extends IEntity {

    /**
     * A primitive boolean has no null, so whether the flag is set is read from
     * isIdenticalMappingValid and cleared with setIdenticalMappingInvalid.
     */
    public boolean getIdenticalMapping();

    public boolean isIdenticalMappingValid();
    
    public boolean getValidIdenticalMapping() throws TresosDBException;
    
    public void setIdenticalMapping(boolean identicalMapping) throws TresosDBException;

    public void setIdenticalMappingInvalid() throws TresosDBException;
    
    public boolean isIdenticalMappingOptional();
    
    
    
    /**
     * This property is reference-typed, yet it has setMappingDirectionInvalid and a getValid
     * getter that throws. That follows the scalar pattern, not the reference pattern used further
     * down.
     */
    public MappingDirectionEnum getMappingDirection();

    public boolean isMappingDirectionValid();

    public MappingDirectionEnum getValidMappingDirection() throws TresosDBException;
    
    public void setMappingDirection(MappingDirectionEnum mappingDirection) throws TresosDBException;

    public void setMappingDirectionInvalid() throws TresosDBException;
    
    public boolean isMappingDirectionOptional();
    
    
    
    /**
     * Masks are Java long values, which are signed 64-bit. A mask with the top bit set, such as
     * 0x8000000000000000L, reads back as a negative number, so compare masks bitwise rather than
     * with less-than or greater-than.
     */
    public long getBitfieldTextTableMaskFirst();

    public boolean isBitfieldTextTableMaskFirstValid();
    
    public long getValidBitfieldTextTableMaskFirst() throws TresosDBException;
    
    public void setBitfieldTextTableMaskFirst(long bitfieldTextTableMaskFirst) throws TresosDBException;

    public void setBitfieldTextTableMaskFirstInvalid() throws TresosDBException;
    
    public boolean isBitfieldTextTableMaskFirstOptional();
    
    
    
    /**
     * Second-side counterpart of the first mask, declared as a separate property with its own
     * validity query and setInvalid call.
     */
    public long getBitfieldTextTableMaskSecond();

    public boolean isBitfieldTextTableMaskSecondValid();
    
    public long getValidBitfieldTextTableMaskSecond() throws TresosDBException;
    
    public void setBitfieldTextTableMaskSecond(long bitfieldTextTableMaskSecond) throws TresosDBException;

    public void setBitfieldTextTableMaskSecondInvalid() throws TresosDBException;
    
    public boolean isBitfieldTextTableMaskSecondOptional();

    
    
    /**
     * Value pairs form a Set, not a map, so they are matched by object. Each ITextTableValuePair
     * also has setTextTableMapping for the reverse link.
     */
    public Set<? extends ITextTableValuePair> getValuePairs();
    
    
    
    public void addValuePair(ITextTableValuePair valuePair) throws TresosDBException;

    public void removeValuePair(ITextTableValuePair valuePair) throws TresosDBException;

    public boolean isValuePairOptional();




    /**
     * The parent-side references start here. IDataPrototypeMapping and ISubElementMapping can also
     * reach text table mappings, the sub-element mapping through getTextTableMappings.
     */
    public IDataPrototypeMapping getDataPrototypeMapping();

    public IDataPrototypeMapping getValidDataPrototypeMapping();
    
    public boolean isDataPrototypeMappingValid();
    
    public boolean isDataPrototypeMappingOptional();
    
    public void setDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping) throws TresosDBException;
    
    
    public ISubElementMapping getSubElementMapping();

    public ISubElementMapping getValidSubElementMapping();
    
    public boolean isSubElementMappingValid();
    
    public boolean isSubElementMappingOptional();
    
    public void setSubElementMapping(ISubElementMapping subElementMapping) throws TresosDBException;
    
    
    /**
     * The six system-template references come in pairs by direction. The SenderToSignal and
     * SignalToReceiver setters take the same parameter type, so the compiler cannot catch a value
     * passed to the wrong direction's setter.
     */
    public ISenderRecArrayTypeMapping getSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping();

    public ISenderRecArrayTypeMapping getValidSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping();
    
    public boolean isSenderRecArrayTypeMappingOfSenderToSignalTextTableMappingValid();
    
    public boolean isSenderRecArrayTypeMappingOfSenderToSignalTextTableMappingOptional();
    
    public void setSenderRecArrayTypeMappingOfSenderToSignalTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException;
    
    
    public ISenderRecArrayTypeMapping getSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping();

    public ISenderRecArrayTypeMapping getValidSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping();
    
    public boolean isSenderRecArrayTypeMappingOfSignalToReceiverTextTableMappingValid();
    
    public boolean isSenderRecArrayTypeMappingOfSignalToReceiverTextTableMappingOptional();
    
    public void setSenderRecArrayTypeMappingOfSignalToReceiverTextTableMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping) throws TresosDBException;
    
    
    /**
     * In this group the SignalToReceiver accessors come before the SenderToSignal ones, which is
     * the reverse of the order used for the array type and record element mappings.
     */
    public ISenderReceiverToSignalMapping getSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping();

    public ISenderReceiverToSignalMapping getValidSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping();
    
    public boolean isSenderReceiverToSignalMappingOfSignalToReceiverTextTableMappingValid();
    
    public boolean isSenderReceiverToSignalMappingOfSignalToReceiverTextTableMappingOptional();
    
    public void setSenderReceiverToSignalMappingOfSignalToReceiverTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException;
    
    
    public ISenderReceiverToSignalMapping getSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping();

    public ISenderReceiverToSignalMapping getValidSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping();
    
    public boolean isSenderReceiverToSignalMappingOfSenderToSignalTextTableMappingValid();
    
    public boolean isSenderReceiverToSignalMappingOfSenderToSignalTextTableMappingOptional();
    
    public void setSenderReceiverToSignalMappingOfSenderToSignalTextTableMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping) throws TresosDBException;
    
    
    public ISenderRecRecordElementMapping getSenderRecRecordElementMappingOfSenderToSignalTextTableMapping();

    public ISenderRecRecordElementMapping getValidSenderRecRecordElementMappingOfSenderToSignalTextTableMapping();
    
    public boolean isSenderRecRecordElementMappingOfSenderToSignalTextTableMappingValid();
    
    public boolean isSenderRecRecordElementMappingOfSenderToSignalTextTableMappingOptional();
    
    public void setSenderRecRecordElementMappingOfSenderToSignalTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException;
    
    
    public ISenderRecRecordElementMapping getSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping();

    public ISenderRecRecordElementMapping getValidSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping();
    
    public boolean isSenderRecRecordElementMappingOfSignalToReceiverTextTableMappingValid();
    
    public boolean isSenderRecRecordElementMappingOfSignalToReceiverTextTableMappingOptional();
    
    public void setSenderRecRecordElementMappingOfSignalToReceiverTextTableMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping) throws TresosDBException;
    
}
